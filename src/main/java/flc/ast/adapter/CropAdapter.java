/*
 * Multi-type list adapter for MyCutBean items. Its constructor registers, in this order, a
 * StkSingleSpanProvider built with 85 and an ItemTypeProvider built with 4.
 */
package flc.ast.adapter;

import provider.ItemTypeProvider;

import flc.ast.bean.MyCutBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CropAdapter extends StkProviderMultiAdapter<MyCutBean> {
    public CropAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new ItemTypeProvider(4));
    }
}

/*
 * Multi-type list adapter for IdPhotosBean items. Its constructor registers, in this order, a
 * StkSingleSpanProvider built with 126 and an ItemTypeProvider built with 5.
 */
package flc.ast.adapter;

import provider.ItemTypeProvider;

import flc.ast.bean.IdPhotosBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class IdPhotoAdapter extends StkProviderMultiAdapter<IdPhotosBean> {
    public IdPhotoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ItemTypeProvider(5));
    }
}

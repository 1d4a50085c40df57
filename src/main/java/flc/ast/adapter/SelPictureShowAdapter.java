/*
 * Multi-type list adapter for String items. Its constructor registers, in this order, a
 * StkSingleSpanProvider built with 126 and an ItemTypeProvider built with 9.
 */
package flc.ast.adapter;

import provider.ItemTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelPictureShowAdapter extends StkProviderMultiAdapter<String> {
    public SelPictureShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<String>(126));
        addItemProvider(new ItemTypeProvider(9));
    }
}

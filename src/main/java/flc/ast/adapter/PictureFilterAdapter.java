/*
 * Lists MyPictureFilterBean entries. It registers the same single-span provider as ColorAdapter,
 * plus an ItemTypeProvider created with 6 for the item view.
 */
package flc.ast.adapter;

import provider.ItemTypeProvider;

import flc.ast.bean.MyPictureFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Filter entries, ItemTypeProvider type 6.
 */
public class PictureFilterAdapter extends StkProviderMultiAdapter<MyPictureFilterBean> {
    public PictureFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new ItemTypeProvider(6));
    }
}

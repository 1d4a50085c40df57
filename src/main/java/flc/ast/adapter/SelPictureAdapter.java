/*
 * Lists SelectMediaEntity pictures for SelPicActivity. A single-span provider and an
 * ItemTypeProvider created with 8 are registered; the checked flag it shows is toggled by the
 * activity.
 */
package flc.ast.adapter;

import provider.ItemTypeProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Device pictures with a checked mark, ItemTypeProvider type 8.
 */
public class SelPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public SelPictureAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new ItemTypeProvider(8));
    }
}

/*
 * Lists MyColorBean swatches. The constructor registers a single-span provider and an
 * ItemTypeProvider created with 2; no other item logic lives here.
 */
package flc.ast.adapter;

import provider.ItemTypeProvider;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Background colour swatches, ItemTypeProvider type 2.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new ItemTypeProvider(2));
    }
}

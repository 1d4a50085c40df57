/*
 * Multi-type list adapter for MyClothesBean items. Its constructor registers, in this order, a
 * StkSingleSpanProvider built with 30 and an ItemTypeProvider built with 1.
 */
package flc.ast.adapter;

import provider.ItemTypeProvider;

import flc.ast.bean.MyClothesBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 证件照着装信息 适配器
 */
public class ClothesAdapter extends StkProviderMultiAdapter<MyClothesBean> {
    public ClothesAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new ItemTypeProvider(1));
    }
}

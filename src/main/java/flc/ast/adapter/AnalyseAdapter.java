/*
 * Multi-type list adapter for StkResBean items. Its constructor registers, in this order, a
 * StkSingleSpanProvider built with 126 and an ItemTypeProvider built with 0.
 */
package flc.ast.adapter;

import provider.ItemTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

/**
 * 证件照分析-结果 适配器
 */
public class AnalyseAdapter extends StkProviderMultiAdapter<StkResBean> {
    public AnalyseAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ItemTypeProvider(0));
    }
}

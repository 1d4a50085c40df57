/*
 * Multi-type list adapter for String items. Its constructor registers, in this order, a
 * StkSingleSpanProvider built with 85 and an ItemTypeProvider built with 10.
 */
package flc.ast.adapter;

import provider.ItemTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 拍摄记录-照片
 */
public class ShotRecordAdapter extends StkProviderMultiAdapter<String> {
    public ShotRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<String>(85));
        addItemProvider(new ItemTypeProvider(10));
    }
}

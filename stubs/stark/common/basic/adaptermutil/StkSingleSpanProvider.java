/** Stand-in for the maker's basic library (stark.common.basic): provider of a blank spacer row of the given height (px), registered under its own negative view type. */
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int mSpanSize;

    public StkSingleSpanProvider(int spanSize) {
        mSpanSize = spanSize;
    }

    @Override
    public int getItemViewType() {
        return -mSpanSize;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(new Space(parent.getContext()));
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
        holder.itemView.setMinimumHeight(mSpanSize);
    }
}

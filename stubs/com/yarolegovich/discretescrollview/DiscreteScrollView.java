/** Stand-in for the discrete-scrollview library (com.yarolegovich.discretescrollview): notifyCurrentItemChanged tells listeners which item is centred. */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    public final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();

    public DiscreteScrollView(Context context) {
        super(context);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void notifyCurrentItemChanged() {
        View child = findChildViewUnder(getWidth() / 2f, getHeight() / 2f);
        int position = child == null ? NO_POSITION : getChildAdapterPosition(child);
        for (OnItemChangedListener listener : onItemChangedListeners) listener.onCurrentItemChanged(position);
    }

    /**
     * Only a position here, unlike the library, whose listener also receives the centred item's
     * view holder.
     */
    public interface OnItemChangedListener {
        void onCurrentItemChanged(int position);
    }
}

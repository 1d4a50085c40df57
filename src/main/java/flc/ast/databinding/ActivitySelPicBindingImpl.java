/*
 * Concrete ActivitySelPicBinding over seven views with no bound variables; mDirtyFlags is its only
 * state, set by invalidateAll, read by hasPendingBindings and reset by executeBindings, each
 * inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelPicBindingImpl extends ActivitySelPicBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids, indexes 1 to 7; get returns 0 for an id not in the table, an index none of
        // these use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362348, 1);
        sViewsWithIds.put(2131362070, 2);
        sViewsWithIds.put(2131363333, 3);
        sViewsWithIds.put(2131363620, 4);
        sViewsWithIds.put(2131363621, 5);
        sViewsWithIds.put(2131363338, 6);
        sViewsWithIds.put(2131363567, 7);
    }
    public long mDirtyFlags;

    public ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView imageView, StkRecycleView recycleView1,
            StkRecycleView recycleView2, TextView textView1, TextView textView2, TextView textView3) {
        super(bindingComponent, root, container, imageView, recycleView1, recycleView2, textView1, textView2,
                textView3);
    }

    /**
     * Setting the flag before requestRebind means hasPendingBindings is already true by the time
     * the rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * Reports no change for any field, since this binding tracks none.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // This lock pairs with those in invalidateAll and hasPendingBindings, so other threads see
        // the cleared value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

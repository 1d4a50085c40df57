/*
 * Concrete ActivityPhotoDetailBinding that forwards nine views to the base class and carries no
 * bound data. The flag mDirtyFlags is the only state: invalidateAll sets it before requestRebind,
 * hasPendingBindings turns it into a boolean, and executeBindings resets it, all under
 * synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPhotoDetailBindingImpl extends ActivityPhotoDetailBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine distinct ids, indexes 1 to 9; index 0 is left out, so it stays equal to the default
        // SparseIntArray.get returns for a missing key.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362325, 1);
        sViewsWithIds.put(2131363587, 2);
        sViewsWithIds.put(2131362070, 3);
        sViewsWithIds.put(2131363590, 4);
        sViewsWithIds.put(2131363589, 5);
        sViewsWithIds.put(2131363591, 6);
        sViewsWithIds.put(2131363588, 7);
        sViewsWithIds.put(2131363310, 8);
        sViewsWithIds.put(2131363313, 9);
    }
    /**
     * 0 means bound and nonzero means a rebind is due; this class stores only 0 and 1.
     */
    public long mDirtyFlags;

    public ActivityPhotoDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView imageView, StkRelativeLayout relativeLayout1,
            StkRelativeLayout relativeLayout2, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5) {
        super(bindingComponent, root, container, imageView, relativeLayout1, relativeLayout2, textView1, textView2,
                textView3, textView4, textView5);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true for any nonzero flag, e.g. 1 after invalidateAll, and false once
        // executeBindings has stored 0.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for ActivityCompositionPhotoBinding with no variables and no observed fields:
 * it forwards twenty views to the base class and keeps only a pending-rebind flag. invalidateAll
 * raises that flag and calls requestRebind, hasPendingBindings reads it, and executeBindings
 * lowers it again. Because executeBindings writes no view, a rebind changes nothing on screen.
 * Every access to the flag in this class happens inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCompositionPhotoBindingImpl extends ActivityCompositionPhotoBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty entries with indexes 1 through 20 and no repeated id; a repeated id would make
        // put overwrite the earlier index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362294, 1);
        sViewsWithIds.put(2131362295, 2);
        sViewsWithIds.put(2131363296, 3);
        sViewsWithIds.put(2131363605, 4);
        sViewsWithIds.put(2131363604, 5);
        sViewsWithIds.put(2131363308, 6);
        sViewsWithIds.put(2131362257, 7);
        sViewsWithIds.put(2131363115, 8);
        sViewsWithIds.put(2131362309, 9);
        sViewsWithIds.put(2131362310, 10);
        sViewsWithIds.put(2131362311, 11);
        sViewsWithIds.put(2131362312, 12);
        sViewsWithIds.put(2131362313, 13);
        sViewsWithIds.put(2131362314, 14);
        sViewsWithIds.put(2131362315, 15);
        sViewsWithIds.put(2131362316, 16);
        sViewsWithIds.put(2131363297, 17);
        sViewsWithIds.put(2131362302, 18);
        sViewsWithIds.put(2131363312, 19);
        sViewsWithIds.put(2131362358, 20);
    }
    /**
     * Nonzero while a rebind is pending; this class only ever stores 0 or 1, and only the zero
     * test in hasPendingBindings reads it.
     */
    public long mDirtyFlags;

    public ActivityCompositionPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageViewTouch imageViewTouch, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11,
            ImageView imageView12, StkLinearLayout linearLayout, StkRelativeLayout relativeLayout1,
            StkRelativeLayout relativeLayout2, StkRelativeLayout relativeLayout3, StkRelativeLayout relativeLayout4,
            TextView textView1, TextView textView2) {
        super(bindingComponent, root, imageViewTouch, imageView1, imageView2, imageView3, imageView4, imageView5,
                imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, linearLayout,
                relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, textView1, textView2);
    }

    /**
     * Marks everything dirty and schedules a rebind; the flag is written first, so
     * hasPendingBindings already returns true when requestRebind runs.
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

    /**
     * Returns true for any id and value, stores nothing and leaves the dirty flag unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock; this is the step that makes hasPendingBindings return false
     * again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

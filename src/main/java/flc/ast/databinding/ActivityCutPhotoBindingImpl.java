/*
 * Concrete ActivityCutPhotoBinding that passes its twelve views straight to the base constructor
 * and binds no data. Its state is one long, mDirtyFlags, set by invalidateAll, tested by
 * hasPendingBindings and reset by executeBindings, each under the object's monitor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCutPhotoBindingImpl extends ActivityCutPhotoBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps twelve distinct view ids to indexes 1 to 12; an id absent from the table reads back
        // as 0 through get.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362298, 1);
        sViewsWithIds.put(2131362335, 2);
        sViewsWithIds.put(2131363605, 3);
        sViewsWithIds.put(2131363604, 4);
        sViewsWithIds.put(2131363308, 5);
        sViewsWithIds.put(2131362257, 6);
        sViewsWithIds.put(2131362002, 7);
        sViewsWithIds.put(2131363328, 8);
        sViewsWithIds.put(2131363113, 9);
        sViewsWithIds.put(2131363627, 10);
        sViewsWithIds.put(2131363545, 11);
        sViewsWithIds.put(2131363586, 12);
    }
    /**
     * Java does not guarantee atomic access to a non-volatile long, so every read and write of
     * this field in the class sits inside synchronized(this).
     */
    public long mDirtyFlags;

    public ActivityCutPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
            CropImageView cropImageView, ImageViewTouch imageViewTouch, ImageView imageView1, ImageView imageView2,
            StkLinearLayout linearLayout, StkRelativeLayout relativeLayout, StkRecycleView recycleView,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, cropImageView, imageViewTouch, imageView1, imageView2, linearLayout,
                relativeLayout, recycleView, textView1, textView2, textView3, textView4, textView5);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block has ended, once the flag already holds 1.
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
     * Always false: with no observed fields, no field change can mark the binding dirty.
     */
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

/*
 * Concrete ActivityPicEditBinding that passes fifteen views, among them crop, rotate and zoomable
 * image views, to the base constructor and binds no variables. Rebind bookkeeping is one dirty
 * flag: invalidateAll sets it and calls requestRebind, hasPendingBindings tests it, and
 * executeBindings clears it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPicEditBindingImpl extends ActivityPicEditBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen ids mapped to indexes 1 through 17; the keys are distinct, so no put
        // overwrites an earlier one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362327, 1);
        sViewsWithIds.put(2131363598, 2);
        sViewsWithIds.put(2131362328, 3);
        sViewsWithIds.put(2131362070, 4);
        sViewsWithIds.put(2131363301, 5);
        sViewsWithIds.put(2131362257, 6);
        sViewsWithIds.put(2131362002, 7);
        sViewsWithIds.put(2131363200, 8);
        sViewsWithIds.put(2131362317, 9);
        sViewsWithIds.put(2131363098, 10);
        sViewsWithIds.put(2131363596, 11);
        sViewsWithIds.put(2131363599, 12);
        sViewsWithIds.put(2131363597, 13);
        sViewsWithIds.put(2131363601, 14);
        sViewsWithIds.put(2131363595, 15);
        sViewsWithIds.put(2131363600, 16);
        sViewsWithIds.put(2131362110, 17);
    }
    /**
     * Written only inside synchronized(this) blocks here: set to 1 by invalidateAll and reset to 0
     * by executeBindings.
     */
    public long mDirtyFlags;

    public ActivityPicEditBindingImpl(DataBindingComponent bindingComponent, View root,
            CropImageView cropImageView, StkEvent1Container container, FrameLayout frameLayout,
            ImageViewTouch imageViewTouch, ImageView imageView1, ImageView imageView2, StkLinearLayout linearLayout,
            RotateImageView rotateImageView, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(bindingComponent, root, cropImageView, container, frameLayout, imageViewTouch, imageView1, imageView2,
                linearLayout, rotateImageView, textView1, textView2, textView3, textView4, textView5, textView6,
                textView7);
    }

    /**
     * Invalidates the whole binding at once; the flag is a single bit, so there is no partial
     * invalidation to merge with.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, after the flag is already 1.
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
     * Returns true whatever variableId is and ignores the value, so setting a variable has no
     * visible effect.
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
     * Only resets the flag; no view is written, so each view keeps whatever the layout and other
     * code gave it.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

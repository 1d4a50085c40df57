/*
 * Binds a fragment layout holding five images, three linear layouts, three seek bars and three
 * text views by handing them to the superclass constructor. No variables or observable fields are
 * bound, so mDirtyFlags is the only state. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class FragmentColorTuneBindingImpl extends FragmentColorTuneBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fourteen entries with binding indices 1 through 14, one per view the constructor takes.
        // The table is static, so it is filled once and shared by every instance.
        sViewsWithIds.put(2131363083, 1);
        sViewsWithIds.put(2131363354, 2);
        sViewsWithIds.put(2131363085, 3);
        sViewsWithIds.put(2131363355, 4);
        sViewsWithIds.put(2131363107, 5);
        sViewsWithIds.put(2131363358, 6);
        sViewsWithIds.put(2131362286, 7);
        sViewsWithIds.put(2131363546, 8);
        sViewsWithIds.put(2131362276, 9);
        sViewsWithIds.put(2131363555, 10);
        sViewsWithIds.put(2131362296, 11);
        sViewsWithIds.put(2131363619, 12);
        sViewsWithIds.put(2131362347, 13);
        sViewsWithIds.put(2131362272, 14);
    }

    /**
     * Passes the views straight through in the order the superclass constructor declares. Swapping
     * two arguments of the same type would still compile but bind the wrong view.
     */
    public FragmentColorTuneBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage,
            StkLinearLayout firstLayout, StkLinearLayout secondLayout, StkLinearLayout thirdLayout,
            SeekBar firstSeekBar, SeekBar secondSeekBar, SeekBar thirdSeekBar, TextView firstText,
            TextView secondText, TextView thirdText) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, fourthImage, fifthImage, firstLayout,
                secondLayout, thirdLayout, firstSeekBar, secondSeekBar, thirdSeekBar, firstText, secondText,
                thirdText);
    }

    @Override
    public final void invalidateAll() {
        // The write happens under the lock on this, which hasPendingBindings and executeBindings
        // also take, so they see a consistent value. requestRebind runs after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from the moment invalidateAll sets the flag until executeBindings clears
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The value is not stored, and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag and updates no view, so after this call hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Zero means nothing is pending, and invalidateAll stores 0x1. Every shown access takes the
     * lock on this.
     */
    public long mDirtyFlags;
}

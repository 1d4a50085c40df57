/*
 * Concrete binding for a fragment layout with six images, four linear layouts, one seek bar and
 * six text views, all passed to FragmentRotateBinding by the constructor. The class binds no
 * variables. Its methods only set, test and clear one dirty flag, so invalidating or executing
 * changes scheduling state, not what the views show.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class FragmentRotateBindingImpl extends FragmentRotateBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seventeen entries with indices 1 to 17, one per view parameter. The keys at indices 12
        // and 17 also appear in the FragmentColorTuneBindingImpl, FragmentCropBindingImpl and
        // FragmentFilterBindingImpl tables, at different indices there.
        sViewsWithIds.put(2131363105, 1);
        sViewsWithIds.put(2131363351, 2);
        sViewsWithIds.put(2131363578, 3);
        sViewsWithIds.put(2131363616, 4);
        sViewsWithIds.put(2131363088, 5);
        sViewsWithIds.put(2131363106, 6);
        sViewsWithIds.put(2131362346, 7);
        sViewsWithIds.put(2131363618, 8);
        sViewsWithIds.put(2131363101, 9);
        sViewsWithIds.put(2131362329, 10);
        sViewsWithIds.put(2131363602, 11);
        sViewsWithIds.put(2131362286, 12);
        sViewsWithIds.put(2131363617, 13);
        sViewsWithIds.put(2131362345, 14);
        sViewsWithIds.put(2131363566, 15);
        sViewsWithIds.put(2131362305, 16);
        sViewsWithIds.put(2131362272, 17);
    }

    /**
     * There are seventeen view parameters in typed runs, so the order must match the superclass
     * exactly. The six ImageView and six TextView arguments could swap without a compile error.
     */
    public FragmentRotateBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage,
            ImageView sixthImage, StkLinearLayout firstLayout, StkLinearLayout secondLayout,
            StkLinearLayout thirdLayout, StkLinearLayout fourthLayout, SeekBar seekBar, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage,
                firstLayout, secondLayout, thirdLayout, fourthLayout, seekBar, firstText, secondText, thirdText,
                fourthText, fifthText, sixthText);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets under the same lock as invalidateAll. With no expressions to evaluate, this reset
        // is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}

/*
 * Concrete binding for the filter layout with the same view types and constructor shape as the
 * crop binding: two images and a recycler container are passed to FragmentFilterBinding.
 * mDirtyFlags is its only state, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three entries with indices 1 to 3. The keys at indices 2 and 3 match those in the crop
        // table at the same indices.
        sViewsWithIds.put(2131363332, 1);
        sViewsWithIds.put(2131362286, 2);
        sViewsWithIds.put(2131362272, 3);
    }

    public FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, StkRecycleView recycleView) {
        super(bindingComponent, root, firstImage, secondImage, recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before a rebind is requested, so a rebind that runs finds
        // hasPendingBindings already true.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}

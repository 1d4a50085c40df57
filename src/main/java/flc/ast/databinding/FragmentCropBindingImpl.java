/*
 * Concrete binding for the crop layout that passes its two images and recycler container to
 * FragmentCropBinding. Its only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears, all under the lock on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentCropBindingImpl extends FragmentCropBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three entries with indices 1 to 3, matching the three views the constructor takes. The
        // first key differs from the filter binding's first key, while the other two keys recur in
        // several bindings here.
        sViewsWithIds.put(2131363335, 1);
        sViewsWithIds.put(2131362286, 2);
        sViewsWithIds.put(2131362272, 3);
    }

    public FragmentCropBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, StkRecycleView recycleView) {
        super(bindingComponent, root, firstImage, secondImage, recycleView);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}

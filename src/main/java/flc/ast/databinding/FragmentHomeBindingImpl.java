/*
 * Concrete home fragment binding with one mapped view and no variables. mDirtyFlags, guarded by
 * the instance lock, records whether invalidateAll has requested a rebind that executeBindings has
 * not yet cleared.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * homeCamera is the only mapped view, at index 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.homeCamera, 1);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, TextView homeCamera) {
        super(bindingComponent, root, homeCamera);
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
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the pending flag completes the
            // pass.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}

/*
 * Concrete home-screen binding with no variables and no observed fields. It tracks only whether a
 * rebind is pending, using mDirtyFlags under the instance lock. invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Maps the four view ids to binding indexes 1 to 4, matching the order of the constructor's
     * view arguments.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.homeContainer, 1);
        sViewsWithIds.put(R.id.tabHome, 2);
        sViewsWithIds.put(R.id.tabEdit, 3);
        sViewsWithIds.put(R.id.tabIdPhoto, 4);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            FrameLayout homeContainer, TextView tabHome, TextView tabEdit, TextView tabIdPhoto) {
        super(bindingComponent, root, homeContainer, tabHome, tabEdit, tabIdPhoto);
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
        // No variable is stored; true is returned for any id.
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

    /**
     * Declared after the methods that use it; 0x1 is the only bit ever set.
     */
    public long mDirtyFlags;
}

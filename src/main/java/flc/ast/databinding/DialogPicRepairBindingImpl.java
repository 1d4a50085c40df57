/*
 * Concrete DialogPicRepairBinding that binds nothing and tracks only whether a rebind is pending,
 * through a flag set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class DialogPicRepairBindingImpl extends DialogPicRepairBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three distinct ids with indexes 1 to 3.
        sViewsWithIds.put(2131363104, 1);
        sViewsWithIds.put(2131363613, 2);
        sViewsWithIds.put(2131363614, 3);
    }
    public long mDirtyFlags;

    /**
     * Passes the caller's localFieldCount on, rather than a fixed 0 as the view-holding bindings
     * do, and keeps no views.
     */
    public DialogPicRepairBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        return true;
    }

    /**
     * Returns false whatever field count was given to the constructor.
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

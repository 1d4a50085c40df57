/*
 * Concrete binding for a photo list item that forwards an untyped component, the root view and a
 * local field count to ItemIdPhotoBinding. Its only state is mDirtyFlags, set by invalidateAll and
 * cleared by executeBindings under the lock on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemIdPhotoBindingImpl extends ItemIdPhotoBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 4 map the same keys as ItemCommonPhotoBindingImpl, and index 5 adds one
        // more key.
        sViewsWithIds.put(2131363572, 1);
        sViewsWithIds.put(2131363573, 2);
        sViewsWithIds.put(2131363571, 3);
        sViewsWithIds.put(2131363570, 4);
        sViewsWithIds.put(2131362301, 5);
    }

    public ItemIdPhotoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
            // After this reset hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}

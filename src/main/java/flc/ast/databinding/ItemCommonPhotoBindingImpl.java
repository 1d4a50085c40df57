/*
 * Concrete binding for a photo list item that takes an untyped component, the root view and a
 * local field count and forwards all three to ItemCommonPhotoBinding. Its only state is
 * mDirtyFlags, managed by the same lock-guarded set, test and clear cycle as the other bindings
 * here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemCommonPhotoBindingImpl extends ItemCommonPhotoBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four entries with indices 1 to 4. ItemIdPhotoBindingImpl repeats these exact pairs and
        // adds a fifth.
        sViewsWithIds.put(2131363572, 1);
        sViewsWithIds.put(2131363573, 2);
        sViewsWithIds.put(2131363571, 3);
        sViewsWithIds.put(2131363570, 4);
    }

    /**
     * No view references are passed in, and localFieldCount goes through unchanged.
     */
    public ItemCommonPhotoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}

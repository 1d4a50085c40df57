/*
 * Concrete binding for the item layout that passes its frame layout to ItemClothesBinding. One
 * dirty flag, guarded by the lock on this, records whether a rebind is pending, and
 * executeBindings clears it without changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkFrameLayout;

public class ItemClothesBindingImpl extends ItemClothesBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two entries that map consecutive view ids to indices 1 and 2.
        sViewsWithIds.put(2131362289, 1);
        sViewsWithIds.put(2131362290, 2);
    }

    public ItemClothesBindingImpl(DataBindingComponent bindingComponent, View root, StkFrameLayout frameLayout) {
        super(bindingComponent, root, frameLayout);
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
        // Returns true for any variableId and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind here.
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

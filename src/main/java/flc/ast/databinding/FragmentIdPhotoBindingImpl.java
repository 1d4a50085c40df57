/*
 * Concrete binding for a fragment layout whose constructor hands two event containers, three
 * relative layouts, a recycler container and three text views to FragmentIdPhotoBinding. Dirty
 * state is one long guarded by the lock on this. invalidateAll sets it and asks for a rebind,
 * hasPendingBindings tests it, and executeBindings resets it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentIdPhotoBindingImpl extends FragmentIdPhotoBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nine entries with indices 1 to 9, one per view passed to the constructor.
        sViewsWithIds.put(2131362070, 1);
        sViewsWithIds.put(2131363294, 2);
        sViewsWithIds.put(2131363305, 3);
        sViewsWithIds.put(2131363295, 4);
        sViewsWithIds.put(2131363592, 5);
        sViewsWithIds.put(2131363593, 6);
        sViewsWithIds.put(2131363594, 7);
        sViewsWithIds.put(2131363330, 8);
        sViewsWithIds.put(2131362071, 9);
    }

    public FragmentIdPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container,
            StkRelativeLayout firstRelativeLayout, StkRelativeLayout secondRelativeLayout,
            StkRelativeLayout thirdRelativeLayout, StkRecycleView recycleView, TextView firstText,
            TextView secondText, TextView thirdText) {
        super(bindingComponent, root, event1Container, event5Container, firstRelativeLayout, secondRelativeLayout,
                thirdRelativeLayout, recycleView, firstText, secondText, thirdText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten with 0x1 rather than OR-ed. That is enough because 0x1
                // is the only nonzero value any method here stores.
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
        // False is returned for every localFieldId, so field changes never cause a rebind through
        // this method.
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

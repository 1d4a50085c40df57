/*
 * Concrete binding for an edit fragment layout that hands two event containers, four linear
 * layouts, four relative layouts and a recycler container to FragmentEditBinding. No variables are
 * bound. invalidateAll marks the binding dirty and requests a rebind, and executeBindings only
 * clears that mark, so nothing in this class writes to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentEditBindingImpl extends FragmentEditBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eleven entries with indices 1 to 11. The keys at indices 1 and 11 are the same as in
        // FragmentIdPhotoBindingImpl, where they also take the first and last index.
        sViewsWithIds.put(2131362070, 1);
        sViewsWithIds.put(2131363302, 2);
        sViewsWithIds.put(2131363097, 3);
        sViewsWithIds.put(2131363100, 4);
        sViewsWithIds.put(2131363096, 5);
        sViewsWithIds.put(2131363099, 6);
        sViewsWithIds.put(2131363300, 7);
        sViewsWithIds.put(2131363304, 8);
        sViewsWithIds.put(2131363303, 9);
        sViewsWithIds.put(2131363336, 10);
        sViewsWithIds.put(2131362071, 11);
    }

    /**
     * Arguments go to the superclass unchanged and in the same order. The four StkLinearLayout and
     * four StkRelativeLayout parameters share types, so reordering them would still compile.
     */
    public FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, StkLinearLayout firstLayout,
            StkLinearLayout secondLayout, StkLinearLayout thirdLayout, StkLinearLayout fourthLayout,
            StkRelativeLayout firstRelativeLayout, StkRelativeLayout secondRelativeLayout,
            StkRelativeLayout thirdRelativeLayout, StkRelativeLayout fourthRelativeLayout,
            StkRecycleView recycleView) {
        super(bindingComponent, root, event1Container, event5Container, firstLayout, secondLayout, thirdLayout,
                fourthLayout, firstRelativeLayout, secondRelativeLayout, thirdRelativeLayout, fourthRelativeLayout,
                recycleView);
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
        // Accepts any variableId and returns true without keeping the value.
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

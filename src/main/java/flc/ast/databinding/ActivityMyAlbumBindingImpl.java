/*
 * Concrete ActivityMyAlbumBinding with no variables or observed fields, whose only state is a
 * pending-rebind flag. invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without writing to any of the four views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMyAlbumBindingImpl extends ActivityMyAlbumBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids with indexes 1 to 4; looking up any other id through get yields 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362319, 1);
        sViewsWithIds.put(2131362070, 2);
        sViewsWithIds.put(2131363333, 3);
        sViewsWithIds.put(2131363581, 4);
    }
    public long mDirtyFlags;

    public ActivityMyAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView imageView, StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, container, imageView, recycleView, textView);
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

    /**
     * Accepts any id, including ones this class never names, by returning true; nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * Returns false, so a change reported for any field never triggers a rebind.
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

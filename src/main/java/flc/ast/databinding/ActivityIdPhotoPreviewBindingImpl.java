/*
 * Concrete ActivityIdPhotoPreviewBinding over five views that binds nothing and only tracks
 * whether a rebind is pending through mDirtyFlags, with invalidateAll setting it,
 * hasPendingBindings reading it and executeBindings clearing it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityIdPhotoPreviewBindingImpl extends ActivityIdPhotoPreviewBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five distinct ids, given indexes 1 to 5 in insertion order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362319, 1);
        sViewsWithIds.put(2131362336, 2);
        sViewsWithIds.put(2131362334, 3);
        sViewsWithIds.put(2131363307, 4);
        sViewsWithIds.put(2131363309, 5);
    }
    public long mDirtyFlags;

    public ActivityIdPhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, StkRelativeLayout relativeLayout1,
            StkRelativeLayout relativeLayout2) {
        super(bindingComponent, root, imageView1, imageView2, imageView3, relativeLayout1, relativeLayout2);
    }

    /**
     * Sets the flag to 1 regardless of its previous value, so repeated calls leave the same state
     * and each still requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock makes this read see the latest write from invalidateAll or executeBindings made
        // on another thread.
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

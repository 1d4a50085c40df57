/*
 * Concrete ActivityProfessionalPhotoBinding that hands eleven views to its base class and binds no
 * data, so its logic is limited to a dirty flag. invalidateAll sets the flag to 1 and requests a
 * rebind, hasPendingBindings reports whether it is nonzero, and executeBindings sets it back to 0;
 * each step locks on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityProfessionalPhotoBindingImpl extends ActivityProfessionalPhotoBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven distinct ids with indexes 1 to 11 in order; an id missing from the table maps to
        // 0 on get.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362337, 1);
        sViewsWithIds.put(2131362338, 2);
        sViewsWithIds.put(2131363605, 3);
        sViewsWithIds.put(2131363604, 4);
        sViewsWithIds.put(2131363308, 5);
        sViewsWithIds.put(2131362257, 6);
        sViewsWithIds.put(2131363440, 7);
        sViewsWithIds.put(2131363331, 8);
        sViewsWithIds.put(2131363339, 9);
        sViewsWithIds.put(2131363580, 10);
        sViewsWithIds.put(2131363634, 11);
    }
    /**
     * Shared by invalidateAll, hasPendingBindings and executeBindings, which touch it only under
     * the instance lock.
     */
    public long mDirtyFlags;

    public ActivityProfessionalPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageViewTouch imageViewTouch, ImageView imageView1, ImageView imageView2,
            StkRelativeLayout relativeLayout, StkRecycleView recycleView1, StkRecycleView recycleView2,
            StickerView stickerView, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, imageViewTouch, imageView1, imageView2, relativeLayout, recycleView1,
                recycleView2, stickerView, textView1, textView2, textView3, textView4);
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
     * No fields are observed, so this reports false and no field change requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending state; after this, hasPendingBindings returns false until the next
     * invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

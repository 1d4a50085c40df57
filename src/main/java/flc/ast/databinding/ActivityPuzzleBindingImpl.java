/*
 * Concrete ActivityPuzzleBinding that forwards its twelve views, including a PuzzleView and a
 * SubsamplingScaleImageView, to the base constructor and binds no variables. State is one dirty
 * flag guarded by the instance lock: invalidateAll raises it and calls requestRebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPuzzleBindingImpl extends ActivityPuzzleBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen distinct ids with indexes 1 to 14; put replaces an existing key, so a repeated
        // id would silently change an index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362340, 1);
        sViewsWithIds.put(2131363610, 2);
        sViewsWithIds.put(2131362341, 3);
        sViewsWithIds.put(2131363306, 4);
        sViewsWithIds.put(2131363199, 5);
        sViewsWithIds.put(2131363201, 6);
        sViewsWithIds.put(2131363334, 7);
        sViewsWithIds.put(2131363095, 8);
        sViewsWithIds.put(2131362323, 9);
        sViewsWithIds.put(2131362322, 10);
        sViewsWithIds.put(2131363609, 11);
        sViewsWithIds.put(2131362339, 12);
        sViewsWithIds.put(2131363585, 13);
        sViewsWithIds.put(2131362321, 14);
    }
    /**
     * Zero when bound and 1 after invalidateAll; this class writes no other value.
     */
    public long mDirtyFlags;

    public ActivityPuzzleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
            ImageView imageView6, StkLinearLayout linearLayout, PuzzleView puzzleView,
            SubsamplingScaleImageView scaleImageView, StkRecycleView recycleView, TextView textView1,
            TextView textView2) {
        super(bindingComponent, root, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
                linearLayout, puzzleView, scaleImageView, recycleView, textView1, textView2);
    }

    @Override
    public final void invalidateAll() {
        // The write happens under the lock so a concurrent hasPendingBindings sees the new value.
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
     * Returns true for every variableId and discards the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag to 0 and does nothing else; with no variables there is nothing to copy into
     * views.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

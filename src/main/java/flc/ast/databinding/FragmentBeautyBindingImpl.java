/*
 * Concrete FragmentBeautyBinding that passes fourteen views, among them two SeekBars, to its base
 * class and binds no variables. A single dirty flag, guarded by synchronized(this), carries all
 * state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching the SeekBars or any other view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class FragmentBeautyBindingImpl extends FragmentBeautyBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen distinct ids with indexes 1 to 15; looking up any other id with get yields 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362275, 1);
        sViewsWithIds.put(2131363111, 2);
        sViewsWithIds.put(2131363352, 3);
        sViewsWithIds.put(2131363624, 4);
        sViewsWithIds.put(2131363112, 5);
        sViewsWithIds.put(2131363353, 6);
        sViewsWithIds.put(2131363626, 7);
        sViewsWithIds.put(2131362286, 8);
        sViewsWithIds.put(2131363584, 9);
        sViewsWithIds.put(2131362320, 10);
        sViewsWithIds.put(2131363623, 11);
        sViewsWithIds.put(2131362354, 12);
        sViewsWithIds.put(2131363625, 13);
        sViewsWithIds.put(2131362355, 14);
        sViewsWithIds.put(2131362272, 15);
    }
    /**
     * Holds only 0 or 1 here; hasPendingBindings treats any nonzero value as pending.
     */
    public long mDirtyFlags;

    public FragmentBeautyBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
            ImageView imageView6, StkLinearLayout linearLayout1, StkLinearLayout linearLayout2, SeekBar seekBar1,
            SeekBar seekBar2, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
                linearLayout1, linearLayout2, seekBar1, seekBar2, textView1, textView2, textView3, textView4);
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
            // Returning from inside the synchronized block releases the lock as the method exits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id with true and keeps nothing, so the dirty flag is not raised.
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
     * Clears the flag; only the next invalidateAll makes a rebind pending again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

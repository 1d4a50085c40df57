/*
 * Concrete binding for the camera layout that keeps a single dirty-flag word and no variables.
 * invalidateAll marks the binding dirty and asks ViewDataBinding to rebind. executeBindings then
 * only clears the flag, because there are no expressions to evaluate, and hasPendingBindings
 * reports whether that clear has happened yet. The flag is read and written under the instance
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivAction, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivCountdown, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.ivPreview, 6);
        sViewsWithIds.put(R.id.longPressHint, 7);
        sViewsWithIds.put(R.id.overlayView, 8);
        sViewsWithIds.put(R.id.tvCountdown, 9);
        sViewsWithIds.put(R.id.tvPhoto, 10);
        sViewsWithIds.put(R.id.tvRecordTime, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.tvVideo, 13);
    }
    /**
     * The value 0x1 means a full rebind is pending; 0 means bindings are current.
     */
    public long mDirtyFlags;

    public ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView,
            ImageView ivAction, ImageView ivBack, ImageView ivCountdown, ImageView ivPlay, ImageView ivPreview,
            TextView longPressHint, View overlayView, TextView tvCountdown, TextView tvPhoto, TextView tvRecordTime,
            TextView tvStatus, TextView tvVideo) {
        super(bindingComponent, root, cameraView, ivAction, ivBack, ivCountdown, ivPlay, ivPreview, longPressHint,
                overlayView, tvCountdown, tvPhoto, tvRecordTime, tvStatus, tvVideo);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x1 is the only bit this class
                // uses.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a pass that ends in executeBindings.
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
        // Accepts every variable id and stores nothing. Returning true reports the id as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. After it, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

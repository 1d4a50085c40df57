/*
 * Holds direct references to the views of a camera screen layout, so callers reach them as typed
 * fields instead of looking them up by id. Every field is final and is set once by the
 * constructor. The class is abstract, so a concrete subclass supplies the rebinding behaviour from
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
    /**
     * The CameraView comes from the otaliastudios camera library, and this class never calls it.
     */
    public final CameraView cameraView;
    public final ImageView ivAction;
    public final ImageView ivBack;
    public final ImageView ivCountdown;
    public final ImageView ivPlay;
    public final ImageView ivPreview;
    public final TextView longPressHint;
    public final View overlayView;
    public final TextView tvCountdown;
    public final TextView tvPhoto;
    public final TextView tvRecordTime;
    public final TextView tvStatus;
    public final TextView tvVideo;

    /**
     * Each view argument is stored as given, with no null check. A missing view therefore shows up
     * later as a null field. Several parameters share the ImageView or TextView type, so a swapped
     * argument still compiles but attaches the view to the wrong field.
     */
    public ActivityCameraBinding(DataBindingComponent _bindingComponent, View _root, CameraView cameraView,
        ImageView ivAction, ImageView ivBack, ImageView ivCountdown, ImageView ivPlay, ImageView ivPreview,
        TextView longPressHint, View overlayView, TextView tvCountdown, TextView tvPhoto, TextView tvRecordTime,
        TextView tvStatus, TextView tvVideo) {
        // no observable local fields
        super((Object) _bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.ivAction = ivAction;
        this.ivBack = ivBack;
        this.ivCountdown = ivCountdown;
        this.ivPlay = ivPlay;
        this.ivPreview = ivPreview;
        this.longPressHint = longPressHint;
        this.overlayView = overlayView;
        this.tvCountdown = tvCountdown;
        this.tvPhoto = tvPhoto;
        this.tvRecordTime = tvRecordTime;
        this.tvStatus = tvStatus;
        this.tvVideo = tvVideo;
    }
}

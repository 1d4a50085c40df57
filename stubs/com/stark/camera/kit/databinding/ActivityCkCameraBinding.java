/** Stand-in for the maker's camera kit (com.stark.camera.kit): binding of its filter camera screen. */
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCkCameraBinding extends ViewDataBinding {
    public final FrameLayout cameraContainer;
    public final CameraView cameraView;
    public final TextView tvRecordTime;
    public final View watermarkView;

    public ActivityCkCameraBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout cameraContainer,
            CameraView cameraView, TextView tvRecordTime, View watermarkView) {
        super((Object) _bindingComponent, _root, 0);
        this.cameraContainer = cameraContainer;
        this.cameraView = cameraView;
        this.tvRecordTime = tvRecordTime;
        this.watermarkView = watermarkView;
    }
}

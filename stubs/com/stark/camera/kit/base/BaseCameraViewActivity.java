/** Stand-in for the maker's camera kit (com.stark.camera.kit): base of camera screens, fed by the view's events. */
package com.stark.camera.kit.base;

import androidx.appcompat.app.AppCompatActivity;

import camera.CameraException;
import camera.CameraOpenedEvent;
import camera.VideoResult;
import cameraevents.PictureResult;

public abstract class BaseCameraViewActivity extends AppCompatActivity {
    public abstract void onCameraOpened(CameraOpenedEvent options);

    public abstract void onCameraError(CameraException error);

    public abstract void onPictureTaken(PictureResult result);

    public abstract void onVideoTaken(VideoResult result);
}

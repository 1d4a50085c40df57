/** Stand-in for the camera library's Camera2 engine (internal package "engine"): applies requests to the repeating capture request. */
package engine;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import camera.CameraException;
import controls.FocusParams;
import controls.MeteringParams;

public final class CameraStateHolder {
    public final CameraCaptureSession session;
    public final CaptureRequest.Builder requestBuilder;

    public CameraStateHolder(CameraCaptureSession session, CaptureRequest.Builder requestBuilder) {
        this.session = session;
        this.requestBuilder = requestBuilder;
    }

    public boolean applyFocus(CaptureRequest.Builder builder, FocusParams focus) {
        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        builder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{new MeteringRectangle(focus.area, 1000)});
        return true;
    }

    public boolean applyMetering(CaptureRequest.Builder builder, MeteringParams metering) {
        builder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{new MeteringRectangle(metering.area, 1000)});
        return true;
    }

    public void applyRequest() {
        try {
            session.setRepeatingRequest(requestBuilder.build(), null, null);
        } catch (CameraAccessException e) {
            throw new CameraException(e, 1);
        }
    }
}

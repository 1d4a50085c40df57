/** Stand-in for the camera library's decode callback holder (internal package "camera"). */
package camera;

import bitmap.BitmapCallback;

public final class CameraCallbackHolder {
    public final BitmapCallback bitmapCallback;

    public CameraCallbackHolder(BitmapCallback bitmapCallback) {
        this.bitmapCallback = bitmapCallback;
    }
}

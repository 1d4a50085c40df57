/** Stand-in for the camera library's PictureResult (internal package "cameraevents"). */
package cameraevents;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.size.Size;

import app.dispatch.ActionTask;
import bitmap.BitmapCallback;
import camera.CameraCallbackHolder;

public final class PictureResult {
    public final byte[] data;
    public final Size size;

    public PictureResult(PictureStub stub) {
        data = stub.data;
        size = stub.size;
    }

    /** Decodes the picture to fit within maxWidth x maxHeight and hands it to the callback on the main thread. */
    public void toBitmap(int maxWidth, int maxHeight, BitmapCallback callback) {
        Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bmp != null && (bmp.getWidth() > maxWidth || bmp.getHeight() > maxHeight)) {
            float scale = Math.min(maxWidth / (float) bmp.getWidth(), maxHeight / (float) bmp.getHeight());
            bmp = Bitmap.createScaledBitmap(bmp, Math.max(1, Math.round(bmp.getWidth() * scale)), Math.max(1, Math.round(bmp.getHeight() * scale)), true);
        }
        new Handler(Looper.getMainLooper()).post(new ActionTask(2, new CameraCallbackHolder(callback), bmp));
    }
}

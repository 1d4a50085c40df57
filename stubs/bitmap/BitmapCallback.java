/** Stand-in for the camera library's BitmapCallback (internal package "bitmap"). */
package bitmap;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}

/** Stand-in for the camera library's picture result stub (internal package "cameraevents"): JPEG data and size. */
package cameraevents;

import com.otaliastudios.cameraview.size.Size;

public final class PictureStub {
    public final byte[] data;
    public final Size size;

    public PictureStub(byte[] data, Size size) {
        this.data = data;
        this.size = size;
    }
}

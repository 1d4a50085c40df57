/** Stand-in for the camera library's size (com.otaliastudios.cameraview.size.Size). */
package com.otaliastudios.cameraview.size;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

/** Stand-in for the camera library's AspectRatio (com.otaliastudios.cameraview.size): of builds x:y, toFloat gives x / y. */
package com.otaliastudios.cameraview.size;

public class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }

    public float toFloat() {
        return (float) x / y;
    }
}

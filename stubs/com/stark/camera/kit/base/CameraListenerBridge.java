/**
 * Stand-in for the maker's camera kit (com.stark.camera.kit): the camera listener a screen registers on
 * CameraView. The dispatchers read its kind (0 BaseCameraViewActivity, 1 flc.ast CameraActivity, else the kit's
 * filter CameraActivity) and its owner screen.
 */
package com.stark.camera.kit.base;

public final class CameraListenerBridge {
    public final Object owner;
    public final int kind;

    public CameraListenerBridge(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

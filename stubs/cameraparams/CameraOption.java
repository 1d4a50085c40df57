/** Stand-in for the camera library's camera setting (internal package "cameraparams"): a Camera1 parameter key and value. */
package cameraparams;

public final class CameraOption {
    public final String key;
    public final String value;

    public CameraOption(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

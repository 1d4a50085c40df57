/** Stand-in for the camera kit's exposure bar listener (internal package "exposure"). */
package exposure;

public interface ExposureChangeListener {
    void onExposureChanged(ExposureSeekBar bar, float value, boolean fromUser);
}

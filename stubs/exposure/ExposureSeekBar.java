/** Stand-in for the camera kit's exposure seek bar (internal package "exposure"). */
package exposure;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class ExposureSeekBar extends SeekBar {
    public ExposureSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMaxProgress() {
        return getMax();
    }
}

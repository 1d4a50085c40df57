/** Stand-in for the camera library's camera preview (internal package "preview"). */
package preview;

import android.view.View;

public interface PreviewHolder {
    View previewView();
}

/** Stand-in for the camera library's VideoResult (internal package "camera"). */
package camera;

import java.io.File;

public final class VideoResult {
    public final File file;

    public VideoResult(VideoTakenInfo info) {
        file = info.file;
    }
}

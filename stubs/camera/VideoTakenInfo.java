/** Stand-in for the camera library's video result stub (internal package "camera"): the recorded file. */
package camera;

import java.io.File;

public final class VideoTakenInfo {
    public final File file;

    public VideoTakenInfo(File file) {
        this.file = file;
    }
}

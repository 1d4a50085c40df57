/** Stand-in for the camera library's preview Frame (internal package "frame"). */
package frame;

public final class Frame {
    private byte[] data;
    private long time;

    public Frame(byte[] data, long time) {
        this.data = data;
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    /** Returns the frame to its pool: its data is dropped. */
    public void release() {
        data = null;
        time = -1;
    }
}

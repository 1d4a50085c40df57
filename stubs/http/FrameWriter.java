/** Stand-in for the HTTP/2 client's frame writer (internal package "http"): SETTINGS ack, PING and GOAWAY frames. */
package http;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import settings.Settings;

public class FrameWriter implements Closeable {
    private final DataOutputStream out;

    public FrameWriter(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    private void header(int length, int type, int flags) throws IOException {
        out.writeByte(length >>> 16);
        out.writeShort(length);
        out.writeByte(type);
        out.writeByte(flags);
        out.writeInt(0);
    }

    /**
     * This stub ignores peerSettings and only writes the empty SETTINGS ack, while OkHttp's writer
     * first adopts the peer's max frame size and header table size.
     */
    public synchronized void applyAndAckSettings(Settings peerSettings) throws IOException {
        header(0, 4, 1);
        out.flush();
    }

    public synchronized void ping(boolean ack, int payload1, int payload2) throws IOException {
        header(8, 6, ack ? 1 : 0);
        out.writeInt(payload1);
        out.writeInt(payload2);
        out.flush();
    }

    public synchronized void goAway(int errorCode) throws IOException {
        header(8, 7, 0);
        out.writeInt(0);
        out.writeInt(errorCode);
        out.flush();
    }

    @Override
    public synchronized void close() throws IOException {
        out.close();
    }
}

/** Stand-in for the HTTP/2 client's frame reader (internal package "http"): reads frames, handing SETTINGS to the connection's reader task. */
package http;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.dispatch.ActionTask;
import settings.Settings;

public class FrameReader implements Closeable {
    private final DataInputStream in;

    public FrameReader(InputStream in) {
        this.in = new DataInputStream(in);
    }

    /** Reads one frame; false at the end of the stream. The first frame must be SETTINGS when requireSettings. */
    public boolean nextFrame(boolean requireSettings, ActionTask handler) throws IOException {
        int first = in.read();
        if (first == -1) return false;
        int length = (first << 16) | in.readUnsignedShort();
        int type = in.readUnsignedByte();
        int flags = in.readUnsignedByte();
        in.readInt();
        if (requireSettings && type != 4) throw new IOException("Expected a SETTINGS frame but was " + type);
        if (type == 4 && (flags & 1) == 0) {
            if (length % 6 != 0) throw new IOException("TYPE_SETTINGS length % 6 != 0: " + length);
            Settings settings = new Settings();
            for (int i = 0; i < length; i += 6) settings.set(in.readUnsignedShort(), in.readInt());
            handler.applySettings(settings);
        } else {
            in.readFully(new byte[length]);
        }
        return true;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}

/** Stand-in for the HTTP/2 client's connection (internal package "http"): its writer, peer settings, open streams and listener. */
package http;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import io.ConnectionCloser;
import settings.Settings;

public class ConnectionHandler {
    public static final Executor listenerExecutor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "OkHttp Http2Connection");
        thread.setDaemon(true);
        return thread;
    });
    public final String connectionName;
    public final FrameWriter writer;
    public final Settings peerSettings = new Settings();
    public final Map<Integer, ConnectionStream> streams = new LinkedHashMap<>();
    public final Listener listener;

    public ConnectionHandler(String connectionName, FrameWriter writer, Listener listener) {
        this.connectionName = connectionName;
        this.writer = writer;
        this.listener = listener;
    }

    /** Sends GOAWAY with connectionCode, closes every stream with streamCode, then the writer. */
    public void close(int connectionCode, int streamCode, IOException cause) {
        ConnectionStream[] open;
        synchronized (this) {
            open = streams.values().toArray(new ConnectionStream[0]);
            streams.clear();
        }
        for (ConnectionStream stream : open) stream.close(streamCode);
        try {
            writer.goAway(connectionCode);
        } catch (IOException ignored) {
        }
        ConnectionCloser.closeQuietly(writer);
    }

    /** Writes a PING frame; a failed write closes the connection. */
    public void writePing(boolean reply, int payload1, int payload2) {
        try {
            writer.ping(reply, payload1, payload2);
        } catch (IOException e) {
            close(2, 2, e);
        }
    }

    public interface Listener {
        void onSettings(ConnectionHandler connection);
    }
}

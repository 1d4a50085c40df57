/** Stand-in for the HTTP client's pooled connection (internal package "http"): its socket, the calls using it, idle since (ns). */
package http;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class PooledConnection {
    private final Socket socket;
    public final List<Reference<Object>> allocations = new ArrayList<>();
    public long idleAtNanos = System.nanoTime();

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}

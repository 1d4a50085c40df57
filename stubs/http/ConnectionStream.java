/** Stand-in for the HTTP/2 client's stream (internal package "http"): bytes it may still write, and the code it was closed with. */
package http;

public class ConnectionStream {
    public long writeWindow;
    public int errorCode = -1;

    public ConnectionStream(long writeWindow) {
        this.writeWindow = writeWindow;
    }

    public synchronized void close(int code) {
        errorCode = code;
        notifyAll();
    }
}

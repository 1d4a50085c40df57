/** Stand-in for the HTTP client's pooled connection (obfuscated w1.j): its socket, the calls using it (n), idle since o (ns). */
package w1;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class j {
    private final Socket socket;
    public final List<Reference<Object>> n = new ArrayList<>();
    public long o = System.nanoTime();

    public j(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}

/** Stand-in for the HTTP client's utilities (obfuscated u1.b): d closes a socket, ignoring failures. */
package u1;

import java.io.IOException;
import java.net.Socket;

public class b {
    public static void d(Socket socket) {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}

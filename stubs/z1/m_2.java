/** Stand-in for the HTTP/2 client's connection that pings (obfuscated z1.m_2): c is its name. */
package z1;

import java.io.IOException;

import http.ConnectionHandler;
import http.FrameWriter;

public class m_2 extends ConnectionHandler {
    public final String c;

    public m_2(String name, FrameWriter writer, Listener listener) {
        super(name, writer, listener);
        c = name;
    }

    /** Writes a PING frame; a failed write closes the connection. */
    public void l(boolean reply, int payload1, int payload2) {
        try {
            writer.ping(reply, payload1, payload2);
        } catch (IOException e) {
            close(2, 2, e);
        }
    }
}

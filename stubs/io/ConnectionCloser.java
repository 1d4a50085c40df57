/** Stand-in for the HTTP client's close helper (internal package "io"). */
package io;

import java.io.Closeable;

public class ConnectionCloser {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }
}

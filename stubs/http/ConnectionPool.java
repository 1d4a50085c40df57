/** Stand-in for the HTTP client's connection pool (internal package "http"): connections, keep-alive (ns), at most so many idle, whether cleaning runs. */
package http;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.ConnectionCloser;

public class ConnectionPool {
    public final long keepAliveDurationNs;
    public final ArrayDeque<PooledConnection> connections = new ArrayDeque<>();
    public boolean cleanupRunning;
    public final int maxIdleConnections;

    public ConnectionPool(int maxIdle, long keepAliveNs) {
        maxIdleConnections = maxIdle;
        keepAliveDurationNs = keepAliveNs;
    }

    /** Drops calls that are gone and returns how many still use the connection. */
    public int pruneAndGetAllocationCount(PooledConnection connection, long now) {
        Iterator<Reference<Object>> it = connection.allocations.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) it.remove();
        }
        return connection.allocations.size();
    }

    /** Evicts every idle connection. */
    public void evictAll() {
        List<PooledConnection> evicted = new ArrayList<>();
        synchronized (this) {
            Iterator<PooledConnection> it = connections.iterator();
            while (it.hasNext()) {
                PooledConnection connection = it.next();
                if (connection.allocations.isEmpty()) {
                    evicted.add(connection);
                    it.remove();
                }
            }
        }
        for (PooledConnection connection : evicted) ConnectionCloser.closeQuietly(connection.socket());
    }
}

/** Stand-in for the HTTP client's connection pool (obfuscated w1.k): connections c, keep-alive a (ns), at most f idle, e while cleaning. */
package w1;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class k {
    public final long a;
    public final ArrayDeque<j> c = new ArrayDeque<>();
    public boolean e;
    public final int f;

    public k(int maxIdle, long keepAliveNs) {
        f = maxIdle;
        a = keepAliveNs;
    }

    /** Drops calls that are gone and returns how many still use the connection. */
    public int c(j connection, long now) {
        Iterator<Reference<Object>> it = connection.n.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) it.remove();
        }
        return connection.n.size();
    }

    /** Evicts every idle connection. */
    public void b() {
        List<j> evicted = new ArrayList<>();
        synchronized (this) {
            Iterator<j> it = c.iterator();
            while (it.hasNext()) {
                j connection = it.next();
                if (connection.n.isEmpty()) {
                    evicted.add(connection);
                    it.remove();
                }
            }
        }
        for (j connection : evicted) u1.b.d(connection.socket());
    }
}

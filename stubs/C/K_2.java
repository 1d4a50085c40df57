/** Stand-in for an obfuscated scheduler runnable (C.K_2); kind 1 runs task b of queue a, then lets handler c pick the next one. */
package C;

import java.util.ArrayDeque;

import S.a_2;
import S.d_2;
import S.e_2;
import app.task.TaskRunnable;

public class K_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public K_2(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (kind != 1) return;
        e_2 queue = (e_2) a;
        a_2 task = (a_2) b;
        try {
            task.f.run();
        } finally {
            synchronized (queue.d_3) {
                ((ArrayDeque<a_2>) queue.b_3).remove(task);
                queue.c = false;
            }
            ((d_2) c).d(new TaskRunnable(queue, 14));
        }
    }
}

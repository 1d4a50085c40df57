/** Stand-in for the camera library's job completion source (internal package "engine"): settles once, with a result or an error. */
package engine;

public final class JobCompletion {
    public Object result;
    public Exception error;
    public boolean done;

    public synchronized void succeed(Object result) {
        if (done) return;
        this.result = result;
        done = true;
    }

    public synchronized void fail(Exception error) {
        if (done) return;
        this.error = error;
        done = true;
    }
}

/** Stand-in for the camera library's state continuation (internal package "continuation"): the state it applies. */
package continuation;

public class StateContinuation {
    public final Object state;

    public StateContinuation(Object state) {
        this.state = state;
    }
}

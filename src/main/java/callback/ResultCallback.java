package callback;

/**
 * Result of a cloud call: success flag, message and the returned object.
 */
public interface ResultCallback {
    void onResult(boolean success, String msg, Object data);
}

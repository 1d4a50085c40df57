/** Stand-in for an observer of the camera library's holders (internal package "filterholders"): latest value, then state. */
package filterholders;

public interface FilterListener {
    void onBanner(Object value);

    void onState(int state);
}

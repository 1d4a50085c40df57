/** Stand-in for an observable holder (internal package "filterholders"): its observers, latest value and state. */
package filterholders;

import java.util.concurrent.CopyOnWriteArraySet;

import adsupport.AdBannerHolder;

public final class FilterSlot {
    public final CopyOnWriteArraySet<FilterListener> listeners = new CopyOnWriteArraySet<>();
    public AdBannerHolder banner;
    public int state;
}

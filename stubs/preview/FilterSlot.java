/** Stand-in for the camera library's filterable preview (internal package "preview"): its renderer and filter listeners. */
package preview;

import java.util.concurrent.CopyOnWriteArraySet;

public final class FilterSlot {
    public FilterRenderer renderer;
    public final CopyOnWriteArraySet<FilterListener> listeners = new CopyOnWriteArraySet<>();
}

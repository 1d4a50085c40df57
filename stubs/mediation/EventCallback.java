/** Stand-in for the ad mediation SDK's event bridge (internal package "mediation"): receives an event as keyed values. */
package mediation;

import android.util.SparseArray;

public interface EventCallback {
    void apply(SparseArray<Object> values);
}

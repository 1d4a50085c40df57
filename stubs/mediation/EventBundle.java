/** Stand-in for the ad mediation SDK's event bundle helper (internal package "mediation"). */
package mediation;

import android.util.SparseArray;

public final class EventBundle {
    /** Puts the event code under codeKey and the value under valueKey. */
    public static void put(int code, SparseArray<Object> values, int codeKey, int valueKey, Object value) {
        values.put(codeKey, code);
        values.put(valueKey, value);
    }
}

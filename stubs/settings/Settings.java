/** Stand-in for the HTTP/2 client's settings (internal package "settings"): values by id 0..9, setMask marks those set. */
package settings;

public class Settings {
    public int setMask;
    public final int[] values = new int[10];

    public Settings set(int id, int value) {
        if (id < 0 || id >= values.length) return this;
        setMask |= 1 << id;
        values[id] = value;
        return this;
    }

    /** The initial stream window (id 4), or -1 when not set. */
    public int initialWindowSize() {
        return (setMask & (1 << 4)) != 0 ? values[4] : -1;
    }
}

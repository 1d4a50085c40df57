/** Stand-in for the camera library's pending setting (internal package "settings"): pending goes to target once its task ends. */
package settings;

public class SettingsHolder {
    public final Target target;
    public final Object pending;
    public final boolean alwaysApply;

    public SettingsHolder(Target target, Object pending, boolean alwaysApply) {
        this.target = target;
        this.pending = pending;
        this.alwaysApply = alwaysApply;
    }

    public static class Target {
        public Object current;
    }
}

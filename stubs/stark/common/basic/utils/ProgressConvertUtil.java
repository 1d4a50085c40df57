/** Stand-in for the maker's basic library (stark.common.basic): seek-bar progress to a value range. */
package stark.common.basic.utils;

public class ProgressConvertUtil {

    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}

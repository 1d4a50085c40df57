/** Stand-in for the ad SDK's string helper (internal package "ads"). */
package ads;

public final class StringHelper {
    public static String concat(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}

/** Stand-in for the camera library's AspectRatio (obfuscated c0.a_2): a builds x:y, c gives x / y. */
package c0;

public class a_2 {
    private final int x;
    private final int y;

    private a_2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static a_2 a(int x, int y) {
        return new a_2(x, y);
    }

    public float c() {
        return (float) x / y;
    }
}

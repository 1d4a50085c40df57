/** Stand-in for the camera library's gesture kinds (obfuscated V.a_2). */
package V;

public enum a_2 {
    PINCH, TAP, LONG_TAP, SCROLL_HORIZONTAL, SCROLL_VERTICAL
}

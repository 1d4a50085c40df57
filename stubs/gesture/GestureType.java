/** Stand-in for the camera library's Gesture (internal package "gesture"). */
package gesture;

public enum GestureType {
    TAP, LONG_TAP, PINCH, SCROLL_HORIZONTAL, SCROLL_VERTICAL
}

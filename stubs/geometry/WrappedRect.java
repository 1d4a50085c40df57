/** Stand-in for a detection rectangle with its score (internal package "geometry"); sorts by score, highest first. */
package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public final class WrappedRect implements Comparable<WrappedRect> {
    public final RectF rect;
    public final float value;

    public WrappedRect(RectF rect, float value) {
        this.rect = rect;
        this.value = value;
    }

    /** Grows bounds to take in the point. */
    public static void extend(RectF bounds, PointF point) {
        bounds.left = Math.min(bounds.left, point.x);
        bounds.top = Math.min(bounds.top, point.y);
        bounds.right = Math.max(bounds.right, point.x);
        bounds.bottom = Math.max(bounds.bottom, point.y);
    }

    @Override
    public int compareTo(WrappedRect other) {
        return Float.compare(other.value, value);
    }
}

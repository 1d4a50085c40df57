/** Stand-in for a coordinate transform (internal package "geometry"): maps points and rectangles through a matrix. */
package geometry;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

public final class Transform {
    public final Matrix matrix;

    public Transform(Matrix matrix) {
        this.matrix = matrix;
    }

    public PointF mapPoint(PointF point) {
        float[] p = {point.x, point.y};
        matrix.mapPoints(p);
        return new PointF(p[0], p[1]);
    }

    public WrappedRect mapRect(RectF rect, float value) {
        RectF mapped = new RectF();
        matrix.mapRect(mapped, rect);
        return new WrappedRect(mapped, value);
    }
}

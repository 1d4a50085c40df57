/*
 * Holds nine floats, copied on construction and again in toArray, so no caller can change
 * another's values; inverse always returns a new matrix.
 */
package math;

/**
 * Row-major 3x3 matrix, as android.graphics.Matrix.getValues fills it.
 */
public class Matrix3 {
    private final float[] m;

    public Matrix3(float[] values) {
        m = values.clone();
    }

    public Matrix3 inverse() {
        float a = m[0], b = m[1], c = m[2], d = m[3], e = m[4], f = m[5], g = m[6], h = m[7], i = m[8];
        // A, B and C are the first-row cofactors, and det expands along that row: for diag(2,3,1),
        // A is 3, det is 6 and the first entry is 0.5.
        float A = e * i - f * h, B = f * g - d * i, C = d * h - e * g;
        float det = a * A + b * B + c * C;
        return new Matrix3(new float[]{
                A / det, (c * h - b * i) / det, (b * f - c * e) / det,
                B / det, (a * i - c * g) / det, (c * d - a * f) / det,
                C / det, (b * g - a * h) / det, (a * e - b * d) / det});
    }

    public float[] toArray() {
        return m.clone();
    }
}

/**
 * Stand-in for the maker's jigsaw library (com.stark.jigsaw.puzzle): a layout of n areas, each a
 * quadrilateral in fractions of the picture. A theme is rows of pieces (or columns when
 * transposed); slanted layouts tilt the dividing lines.
 */
package com.stark.jigsaw.puzzle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PuzzleLayout {

    private final int theme;
    private final List<float[]> areas = new ArrayList<>(); // x0,y0 .. x3,y3 around the area

    protected PuzzleLayout(int pieceCount, int theme, boolean slant) {
        List<int[]> specs = themes(pieceCount);
        this.theme = theme >= 0 && theme < specs.size() ? theme : 0;
        int[] spec = specs.get(this.theme);
        int rows = spec.length - 1;
        for (int j = 0; j < rows; j++) {
            int cols = spec[j + 1];
            for (int i = 0; i < cols; i++) {
                float[] a = {
                        cross(i, cols, j, rows, slant), cross(i + 1, cols, j, rows, slant),
                        cross(i + 1, cols, j + 1, rows, slant), cross(i, cols, j + 1, rows, slant)};
                float[] pts = new float[8];
                for (int k = 0; k < 4; k++) {
                    float x = a[k], y = crossY(a[k], j + (k < 2 ? 0 : 1), rows, slant);
                    pts[2 * k] = spec[0] == 1 ? y : x;
                    pts[2 * k + 1] = spec[0] == 1 ? x : y;
                }
                areas.add(pts);
            }
        }
    }

    /** Theme specs for n pieces: {transposed 0/1, pieces of row 1, row 2, ...}, no two alike. */
    static List<int[]> themes(int n) {
        n = Math.max(1, n);
        int cols = (int) Math.ceil(Math.sqrt(n)), rows = (n + cols - 1) / cols;
        int[] grid = new int[rows];
        for (int j = 0; j < rows; j++) {
            grid[j] = n / rows + (j < n % rows ? 1 : 0);
        }
        List<int[]> rowSets = new ArrayList<>(Arrays.asList(new int[]{n}, grid));
        if (n >= 3) {
            rowSets.add(new int[]{1, n - 1});
            rowSets.add(new int[]{n - 1, 1});
        }
        Map<String, int[]> specs = new LinkedHashMap<>();
        for (int[] set : rowSets) {
            for (int t = 0; t < 2; t++) {
                boolean square = true;
                for (int c : set) {
                    square &= c == set.length;
                }
                int[] spec = new int[set.length + 1];
                spec[0] = square ? 0 : t;
                System.arraycopy(set, 0, spec, 1, set.length);
                specs.put(Arrays.toString(spec), spec);
            }
        }
        return new ArrayList<>(specs.values());
    }

    private static float tilt(int line, int count, boolean slant) {
        return slant && line > 0 && line < count ? 0.25f / count : 0f;
    }

    /** x where vertical line i (of a row of cols) meets horizontal line j (of rows). */
    private static float cross(int i, int cols, int j, int rows, boolean slant) {
        float dx = -2 * tilt(i, cols, slant), xt = (float) i / cols - dx / 2;
        float dy = -2 * tilt(j, rows, slant), yl = (float) j / rows - dy / 2;
        return (xt + dx * yl) / (1 - dx * dy);
    }

    private static float crossY(float x, int j, int rows, boolean slant) {
        float dy = -2 * tilt(j, rows, slant);
        return (float) j / rows - dy / 2 + dy * x;
    }

    public int getTheme() {
        return theme;
    }

    public int getAreaCount() {
        return areas.size();
    }

    /** Draws piece i centre-cropped into area i (grey where there is none), areas parted by lines. */
    public void draw(Canvas canvas, List<Bitmap> pieces, float width, float height, float lineWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        for (int i = 0; i < areas.size(); i++) {
            float[] a = areas.get(i);
            Path path = new Path();
            path.moveTo(a[0] * width, a[1] * height);
            for (int k = 2; k < 8; k += 2) {
                path.lineTo(a[k] * width, a[k + 1] * height);
            }
            path.close();
            Bitmap piece = pieces != null && i < pieces.size() ? pieces.get(i) : null;
            paint.setStyle(Paint.Style.FILL);
            if (piece == null || piece.isRecycled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawPath(path, paint);
            } else {
                RectF bounds = new RectF();
                path.computeBounds(bounds, true);
                float scale = Math.max(bounds.width() / piece.getWidth(), bounds.height() / piece.getHeight());
                Matrix m = new Matrix();
                m.setScale(scale, scale);
                m.postTranslate(bounds.centerX() - piece.getWidth() * scale / 2, bounds.centerY() - piece.getHeight() * scale / 2);
                canvas.save();
                canvas.clipPath(path);
                canvas.drawBitmap(piece, m, paint);
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineWidth);
            paint.setColor(Color.WHITE);
            canvas.drawPath(path, paint);
        }
    }
}

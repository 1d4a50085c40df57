/*
 * Builds one ColorMatrix that applies saturation first, then the brightness scale, then contrast.
 * It draws the source through that matrix onto a new ARGB_8888 bitmap of the same size, leaving
 * the source untouched and alpha unchanged.
 */
package imageutil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Brightness (scale, 1 = unchanged), saturation (1 = unchanged) and contrast (0 = unchanged)
 * applied with a ColorMatrix into a new bitmap.
 */
public class ColorTuneUtil {

    public static Bitmap adjust(Bitmap src, float brightness, float saturation, float contrast) {
        if (src == null) {
            return null;
        }
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        ColorMatrix bright = new ColorMatrix();
        bright.setScale(brightness, brightness, brightness, 1f);
        cm.postConcat(bright);
        // Contrast scales each channel by s around mid-grey, and t keeps 128 fixed. With
        // brightness and saturation at 1 and contrast 0.5, s is 1.5 and t is -64, so 200 becomes
        // 236 and 250 gives 311, which is clamped to 255.
        float s = contrast + 1f, t = 128f * (1f - s);
        cm.postConcat(new ColorMatrix(new float[]{
                s, 0, 0, 0, t,
                0, s, 0, 0, t,
                0, 0, s, 0, t,
                0, 0, 0, 1, 0}));
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}

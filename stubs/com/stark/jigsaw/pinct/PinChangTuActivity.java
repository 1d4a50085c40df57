/** Stand-in for the maker's long-picture stitching screen (com.stark.jigsaw.pinct): saves its pictures stacked top to bottom. */
package com.stark.jigsaw.pinct;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class PinChangTuActivity extends AppCompatActivity {
    public final List<Bitmap> pictures = new ArrayList<>();

    /** Stacks the pictures, each scaled to the widest one's width, and saves the result to the album. */
    public void save() {
        if (pictures.isEmpty()) return;
        int width = 0;
        float height = 0;
        for (Bitmap b : pictures) width = Math.max(width, b.getWidth());
        for (Bitmap b : pictures) height += b.getHeight() * (float) width / b.getWidth();
        Bitmap out = Bitmap.createBitmap(width, Math.round(height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        float top = 0;
        for (Bitmap b : pictures) {
            float scale = (float) width / b.getWidth();
            canvas.save();
            canvas.translate(0, top);
            canvas.scale(scale, scale);
            canvas.drawBitmap(b, 0, 0, null);
            canvas.restore();
            top += b.getHeight() * scale;
        }
        ImageUtils.save2Album(out, Bitmap.CompressFormat.PNG);
    }
}

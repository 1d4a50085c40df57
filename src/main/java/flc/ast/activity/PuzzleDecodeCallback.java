package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Decodes the listed images, rotates each one, joins them into one bitmap and shows it.
 */
public final class PuzzleDecodeCallback implements RxUtil.Callback {
    public final PuzzleActivity activity;
    /**
     * True (align right) joins with horizontalPintuOf, false (align bottom) with pintuOf.
     */
    public final boolean isLandScape;

    public PuzzleDecodeCallback(PuzzleActivity activity, boolean isLandScape) {
        this.activity = activity;
        this.isLandScape = isLandScape;
    }

    @Override
    public final void accept(Object o) {
        // An empty string stands for no picture, because RxJava carries no null.
        Bitmap bitmap = o instanceof Bitmap ? (Bitmap) o : null;
        activity.dismissDialog();
        if (activity.isPicTooLarge) {
            // Shown even when a partial bitmap is displayed.
            ToastUtils.showShort(R.string.pic_too_large);
        }
        if (bitmap != null) {
            activity.mDataBinding.originalView.setImage(ImageSource.bitmap(bitmap));
        }
        // Stored even when null, so the optional save then writes nothing.
        PuzzleActivity.setOriBitmap(activity, bitmap);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // Reset first so a flag from an earlier run cannot trigger a stale warning.
        activity.isPicTooLarge = false;
        // On OutOfMemoryError the bitmap built so far is still emitted. A picture that can't be
        // decoded is left out.
        Bitmap bitmap = null;
        try {
            // listPath must hold at least one path, because index 0 is read first.
            bitmap = BitmapFactory.decodeFile(PuzzleActivity.listPath.get(0));
            if (bitmap != null) bitmap = ImageUtils.rotate(bitmap, ImageUtils.getRotateDegree(PuzzleActivity.listPath.get(0)), bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            // Images are folded in order. Three paths give join(join(p0, p1), p2).
            for (int i = 1; i < PuzzleActivity.listPath.size(); i++) {
                Bitmap nextDecoded = BitmapFactory.decodeFile(PuzzleActivity.listPath.get(i));
                if (nextDecoded == null) continue;
                Bitmap nextRotated = ImageUtils.rotate(nextDecoded, ImageUtils.getRotateDegree(PuzzleActivity.listPath.get(i)), nextDecoded.getWidth() / 2, nextDecoded.getHeight() / 2);
                bitmap = bitmap == null ? nextRotated : this.isLandScape ? PuzzleActivity.horizontalPintuOf(activity, bitmap, nextRotated) : PuzzleActivity.pintuOf(activity, bitmap, nextRotated);
            }
        } catch (OutOfMemoryError e) {
            activity.isPicTooLarge = true;
        }
        emitter.onNext(bitmap == null ? "" : bitmap);
    }
}

package flc.ast.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.stark.imgedit.view.RotateImageView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Background rotate for RotateFragment: the flips and the angle shown on the RotateImageView are
 * applied to the bitmap, and the result replaces the main bitmap.
 */
public final class RotateCallback implements RxUtil.Callback {
    public final RotateFragment fragment;

    public RotateCallback(RotateFragment rotateFragment) {
        this.fragment = rotateFragment;
    }

    @Override
    public final void accept(Object bitmap) {
        Bitmap bitmap2 = (Bitmap) bitmap;
        RotateFragment rotateFragment = this.fragment;
        rotateFragment.dismissDialog();
        if (bitmap2 == null) {
            return;
        }
        rotateFragment.mImgEditActivity.changeMainBitmap(bitmap2, true);
        rotateFragment.backToMain();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap src = RotateFragment.getImgBitmap(this.fragment);
        RotateImageView rotateImageView = this.fragment.mImgEditActivity.mRotateImageView;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateImageView.rotateAngle);
        matrix.postScale(rotateImageView.flipHorizontal ? -1f : 1f, rotateImageView.flipVertical ? -1f : 1f);
        // createBitmap shifts the result into its bounding box, so any angle keeps the whole image.
        observableEmitter.onNext(Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true));
    }
}

/*
 * Crops the main bitmap to the rectangle drawn on the crop view. doBackground maps that rectangle
 * from screen space into bitmap pixels and emits the cut bitmap. accept hides the dialog, makes
 * the result the new main bitmap, resets the crop frame to the new image bounds and returns to the
 * main screen.
 */
package flc.ast.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import io.reactivex.rxjava3.core.ObservableEmitter;

import math.Matrix3;
import stark.common.basic.utils.RxUtil;

public final class CropCallback implements RxUtil.Callback {
    public final CropFragment fragment;

    public CropCallback(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }

    @Override
    public final void accept(Object object) {
        Bitmap bitmap = (Bitmap) object;
        CropFragment cropFragment = this.fragment;
        cropFragment.dismissDialog();
        if (bitmap == null) {
            return;
        }
        cropFragment.mImgEditActivity.changeMainBitmap(bitmap, true);
        // Done after changeMainBitmap so the frame takes the bounds of the image now shown.
        cropFragment.mImgEditActivity.mCropView.setCropRect(cropFragment.mImgEditActivity.mImgView.getBitmapRect());
        cropFragment.backToMain();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        RectF cutRectF = this.fragment.mCropView.getCropRect();
        Matrix mainMatrix = this.fragment.mImgEditActivity.mImgView.getImageViewMatrix();
        float[] values = new float[9];
        mainMatrix.getValues(values);
        // map the crop rect from view coordinates back into bitmap coordinates
        Matrix3 affineMatrix = new Matrix3(values);
        Matrix3 invertAffine = affineMatrix.inverse();
        Matrix matrix = new Matrix();
        matrix.setValues(invertAffine.toArray());
        matrix.mapRect(cutRectF);
        Bitmap affineBitmap = this.fragment.mImgEditActivity.getMainBit();
        // The int casts truncate the float edges, e.g. left 10.8 becomes 10 and width 99.6 becomes
        // 99.
        observableEmitter.onNext(Bitmap.createBitmap(affineBitmap, (int) cutRectF.left, (int) cutRectF.top, (int) cutRectF.width(), (int) cutRectF.height()));
    }
}

/*
 * Turns a crop rectangle drawn over a transformed photo view into a bitmap: doBackground maps the
 * rectangle through the inverse of rlPhoto's view matrix and cuts that area from a snapshot, and
 * accept stores the result, hands it on through static fields and opens the next screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import math.Matrix3;

import stark.common.basic.utils.RxUtil;

/**
 * Crops the snapshot of rlPhoto to the crop rectangle and hands the result to
 * ProfessionalPhotoActivity.
 */
public final class CutPhotoCropCallback implements RxUtil.Callback {
    public final CutPhotoActivity activity;

    public CutPhotoCropCallback(CutPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) {
        final Bitmap bitmap = (Bitmap) object;
        activity.dismissDialog();
        // When isClip is false the cropped bitmap is dropped and the whole rlPhoto snapshot is
        // used instead.
        if (CutPhotoActivity.isClip(activity)) {
            CutPhotoActivity.setSaveBitmap(activity, bitmap);
        } else {
            CutPhotoActivity.setSaveBitmap(activity, ImageUtils.view2Bitmap(activity.mDataBinding.rlPhoto));
        }
        ProfessionalPhotoActivity.sBitmap = CutPhotoActivity.getSaveBitmap(activity);
        ProfessionalPhotoActivity.type = 0;
        activity.startActivity(ProfessionalPhotoActivity.class);
        activity.mDataBinding.cropImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        RectF rect = activity.mDataBinding.cropImageView.getCropRect();
        Matrix viewMatrix = activity.mDataBinding.rlPhoto.getMatrix();
        float[] array = new float[9];
        viewMatrix.getValues(array);
        // 将裁剪框映射回视图内容坐标
        Matrix3 inverse = new Matrix3(array).inverse();
        Matrix matrix = new Matrix();
        matrix.setValues(inverse.toArray());
        matrix.mapRect(rect);

        // The crop view was hidden by clipsImg on the main thread and is shown again in accept. Casting truncates, so
        // left 10.7 becomes 10.
        int x = (int) rect.left;
        int y = (int) rect.top;
        int width = (int) rect.width();
        int height = (int) rect.height();
        // createBitmap needs a rectangle inside the snapshot with positive width and height;
        // otherwise it throws.
        emitter.onNext(Bitmap.createBitmap(ImageUtils.view2Bitmap(activity.mDataBinding.rlPhoto), x, y, width, height));
    }
}

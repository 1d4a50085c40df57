/*
 * Saves IdPhotoPreviewActivity's static sBitmap to the album as PNG in doBackground; accept then
 * closes the dialog and shows the success toast, and unlike the camera and composition saves it
 * stays on the current screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class IdPhotoSaveCallback implements RxUtil.Callback {
    public final IdPhotoSaveTask task;

    public IdPhotoSaveCallback(IdPhotoSaveTask task) {
        this.task = task;
    }

    @Override
    public void accept(Object object) {
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        Bitmap bitmap = IdPhotoPreviewActivity.sBitmap;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save2Album(bitmap, format);
        emitter.onNext("");
    }
}

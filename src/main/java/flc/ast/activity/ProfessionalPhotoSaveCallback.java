/*
 * Renders ProfessionalPhotoActivity's photoContainer to a bitmap, and the static
 * ProfessionalPhotoActivity.type decides whether that bitmap is saved or passed on. doBackground
 * renders the view and emits an empty string. accept closes the dialog and then branches on the
 * same type.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class ProfessionalPhotoSaveCallback implements RxUtil.Callback {
    public final ProfessionalPhotoSaveTask task;

    public ProfessionalPhotoSaveCallback(ProfessionalPhotoSaveTask task) { this.task = task; }

    @Override
    public final void accept(Object o) {
        task.activity.dismissDialog();
        // Type 0 renders the container again and passes it through the static
        // CompositionPhotoActivity.sBitmap. That field is set before the screen starts, so the
        // bitmap is in place when it opens. Any other type shows the success toast and goes home.
        if (ProfessionalPhotoActivity.type == 0) {
            CompositionPhotoActivity.sBitmap = ImageUtils.view2Bitmap(task.activity.mDataBinding.photoContainer);
            task.activity.startActivity(CompositionPhotoActivity.class);
            return;
        }
        ToastUtils.showShort(R.string.save_success);
        task.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        Bitmap comp = ImageUtils.view2Bitmap(task.activity.mDataBinding.photoContainer);
        // Only type 1 passes the rendered bitmap to save2Album here.
        if (ProfessionalPhotoActivity.type == 1) {
            ImageUtils.save2Album(comp, Bitmap.CompressFormat.PNG);
        }
        emitter.onNext("");
    }
}

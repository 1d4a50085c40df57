/*
 * Saves one sheet of CompositionPhotoActivity to the album as PNG: doBackground renders the chosen
 * sheet view to a bitmap and emits an empty string as a done signal, and accept closes the dialog,
 * shows a toast and opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class CompositionSaveCallback implements RxUtil.Callback {
    public final CompositionSaveTask task;

    public CompositionSaveCallback(CompositionSaveTask task) {
        this.task = task;
    }

    @Override
    public void accept(Object object) {
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        task.activity.startActivity(HomeActivity.class);
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        CompositionPhotoActivity activity = this.task.activity;
        Bitmap bitmap;
        // Type 0 captures the red sheet, and any other value the blue one.
        if (CompositionPhotoActivity.getType(activity) == 0) {
            // view2Bitmap snapshots the view at its current size and content, so the sheet must
            // already be laid out with what should be saved.
            bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.rlRedSheet);
        } else {
            bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.llBlueSheet);
        }
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save2Album(bitmap, format);
        emitter.onNext("");
    }
}

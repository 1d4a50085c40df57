/*
 * Saves PuzzleActivity's stored bitmap from getOriBitmap and then returns home. doBackground
 * writes it as PNG to the album and to a generated file under /myEditWork, then emits TRUE. accept
 * ignores that value, closes the dialog, shows the success toast and starts HomeActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PuzzleOptionalSaveCallback implements RxUtil.Callback {
    public final PuzzleOptionalSaveTask task;

    public PuzzleOptionalSaveCallback(PuzzleOptionalSaveTask task) { this.task = task; }

    @Override
    public final void accept(Object o) {
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        task.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        PuzzleActivity activity = this.task.activity;
        // With no stored bitmap nothing is written, but TRUE is still emitted, so the success
        // toast and the return home happen in both cases.
        if (PuzzleActivity.getOriBitmap(activity) != null) {
            ImageUtils.save2Album(PuzzleActivity.getOriBitmap(activity), android.graphics.Bitmap.CompressFormat.PNG);
            String generateFilePath = FileUtil.generateFilePath("/myEditWork", ".png");
            ImageUtils.save(PuzzleActivity.getOriBitmap(activity), FileUtils.getFileByPath(generateFilePath), android.graphics.Bitmap.CompressFormat.PNG);
        }
        emitter.onNext(Boolean.TRUE);
    }
}

/*
 * Saves what puzzleView currently shows and then returns home. doBackground renders the view to a
 * bitmap and writes it as PNG to the album. It then renders the view again, writes that to a
 * generated file and emits TRUE. accept closes the dialog, shows the success toast and starts
 * HomeActivity.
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

public final class PuzzleSaveCallback implements RxUtil.Callback {
    public final PuzzleSaveTask task;

    public PuzzleSaveCallback(PuzzleSaveTask task) { this.task = task; }

    @Override
    public final void accept(Object o) {
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        task.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        PuzzleActivity activity = this.task.activity;
        ImageUtils.save2Album(ImageUtils.view2Bitmap(activity.mDataBinding.puzzleView), android.graphics.Bitmap.CompressFormat.PNG);
        // The file path comes from FileUtil.generateFilePath with the folder /myEditWork and the
        // suffix .png.
        String generateFilePath = FileUtil.generateFilePath("/myEditWork", ".png");
        ImageUtils.save(ImageUtils.view2Bitmap(activity.mDataBinding.puzzleView), FileUtils.getFileByPath(generateFilePath), android.graphics.Bitmap.CompressFormat.PNG);
        emitter.onNext(Boolean.TRUE);
    }
}

/*
 * Saves the edited picture from PicEditActivity and then returns to the home screen. doBackground
 * gets the result from PicEditActivity.getRetBitmap, writes it as PNG to the album and to a
 * generated file, then emits an empty string. accept ignores that value, closes the dialog, shows
 * the success toast and starts HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicEditSaveCallback implements RxUtil.Callback {
    public final PicEditSaveTask task;

    public PicEditSaveCallback(PicEditSaveTask task) { this.task = task; }

    @Override
    public final void accept(Object o) {
        PicEditActivity activity = this.task.activity;
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(R.string.save_success));
        activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        PicEditActivity activity = this.task.activity;
        Bitmap ret = PicEditActivity.getRetBitmap(activity);
        ImageUtils.save2Album(ret, Bitmap.CompressFormat.PNG);
        // The file path comes from FileUtil.generateFilePath with the folder /myEditWork and the
        // suffix .png.
        String generateFilePath = FileUtil.generateFilePath("/myEditWork", ".png");
        ImageUtils.save(PicEditActivity.getRetBitmap(activity), FileUtils.getFileByPath(generateFilePath), Bitmap.CompressFormat.PNG);
        // An empty string is emitted because RxJava rejects null items.
        emitter.onNext("");
    }
}

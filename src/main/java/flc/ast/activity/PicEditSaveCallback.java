package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.k;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves the edited bitmap off the main thread. On the result it closes the dialog, shows a message
 * and returns home.
 */
public final class PicEditSaveCallback implements RxUtil.Callback {
    public final PicEditSaveTask task;

    public PicEditSaveCallback(PicEditSaveTask task) { this.task = task; }

    @Override
    public final void accept(Object o) {
        String path = (String) o;
        PicEditActivity activity = this.task.activity;
        activity.dismissDialog();
        V_2.b(activity.getString(2131821371));
        activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        PicEditActivity activity = this.task.activity;
        Bitmap ret = PicEditActivity.getRetBitmap(activity);
        i_2.P(ret);
        // Each save gets a new ".png" path under "/myEditWork", so earlier edits are kept.
        String generateFilePath = FileUtil.generateFilePath("/myEditWork", ".png");
        i_2.O(PicEditActivity.getRetBitmap(activity), k.h(generateFilePath));
        // The emitted value is only a signal, and accept never reads it.
        emitter.onNext("");
    }
}

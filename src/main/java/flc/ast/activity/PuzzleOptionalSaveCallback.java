package flc.ast.activity;

import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.k;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves the activity's ori bitmap rather than a rendering of the container.
 */
public final class PuzzleOptionalSaveCallback implements RxUtil.Callback {
    public final PuzzleOptionalSaveTask task;

    public PuzzleOptionalSaveCallback(PuzzleOptionalSaveTask task) { this.task = task; }

    @Override
    public final void accept(Object o) {
        Boolean ok = (Boolean) o;
        PuzzleOptionalSaveTask task = this.task;
        task.activity.dismissDialog();
        V_2.a(2131821371);
        task.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        PuzzleActivity activity = this.task.activity;
        // With no ori bitmap nothing is written. TRUE is still emitted, so the dialog closes and
        // home opens anyway.
        if (PuzzleActivity.getOriBitmap(activity) != null) {
            i_2.P(PuzzleActivity.getOriBitmap(activity));
            String generateFilePath = FileUtil.generateFilePath("/myEditWork", ".png");
            i_2.O(PuzzleActivity.getOriBitmap(activity), k.h(generateFilePath));
        }
        emitter.onNext(Boolean.TRUE);
    }
}

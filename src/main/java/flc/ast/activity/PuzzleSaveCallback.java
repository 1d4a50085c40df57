package flc.ast.activity;

import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.k;

import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityPuzzleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Renders the puzzle container and writes it as a new ".png" under "/myEditWork". Then it returns
 * home.
 */
public final class PuzzleSaveCallback implements RxUtil.Callback {
    public final PuzzleSaveTask task;

    public PuzzleSaveCallback(PuzzleSaveTask task) { this.task = task; }

    @Override
    public final void accept(Object o) {
        Boolean ok = (Boolean) o;
        PuzzleSaveTask task = this.task;
        task.activity.dismissDialog();
        V_2.a(2131821371);
        task.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        PuzzleActivity activity = this.task.activity;
        i_2.P(i_2.W(((ActivityPuzzleBinding) activity.mDataBinding).puzzleContainer));
        String generateFilePath = FileUtil.generateFilePath("/myEditWork", ".png");
        i_2.O(i_2.W(((ActivityPuzzleBinding) activity.mDataBinding).puzzleContainer), k.h(generateFilePath));
        // Always emits TRUE, and accept does not read the value.
        emitter.onNext(Boolean.TRUE);
    }
}

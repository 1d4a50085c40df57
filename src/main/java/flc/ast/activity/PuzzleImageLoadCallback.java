/*
 * Decodes each path in PuzzleActivity.listPath into a scaled bitmap, adds it to the activity's
 * bitmap list, and then hands drawing to the puzzle view. doBackground fills the list and emits
 * TRUE. accept closes the dialog and posts a TaskRunnable with code 22 to puzzleView, so that task
 * runs later from the view's message queue.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.task.TaskRunnable;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class PuzzleImageLoadCallback implements RxUtil.Callback {
    public final PuzzleActivity activity;

    public PuzzleImageLoadCallback(PuzzleActivity activity) { this.activity = activity; }

    @Override
    public final void accept(Object o) {
        activity.dismissDialog();
        activity.mDataBinding.puzzleView.post(new TaskRunnable(this, 22));
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The target size is half the screen in each dimension, so a 1080x2340 screen gives
        // 540x1170.
        int width = DensityUtil.getWith(activity.mContext) / 2;
        int height = DensityUtil.getHeight(activity.mContext) / 2;
        // Bitmaps are appended in listPath order, and the list is not cleared first. A picture that
        // can't be decoded is left out.
        for (String path : PuzzleActivity.listPath) {
            Bitmap bitmap = PuzzleActivity.lookupScaleBitmap(activity, path, width, height);
            if (bitmap != null) PuzzleActivity.getBmpList(activity).add(bitmap);
        }
        emitter.onNext(Boolean.TRUE);
    }
}

/*
 * Runnable that starts saving the puzzle view: each run hands RxUtil.create a new
 * PuzzleSaveCallback that holds this task.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PuzzleSaveTask implements Runnable {
    public final PuzzleActivity activity;

    public PuzzleSaveTask(PuzzleActivity activity) { this.activity = activity; }

    @Override
    public final void run() {
        RxUtil.create(new PuzzleSaveCallback(this));
    }
}

/*
 * Runnable that starts the stored-bitmap puzzle save: each run hands RxUtil.create a new
 * PuzzleOptionalSaveCallback that holds this task.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PuzzleOptionalSaveTask implements Runnable {
    public final PuzzleActivity activity;

    public PuzzleOptionalSaveTask(PuzzleActivity activity) { this.activity = activity; }

    @Override
    public final void run() {
        RxUtil.create(new PuzzleOptionalSaveCallback(this));
    }
}

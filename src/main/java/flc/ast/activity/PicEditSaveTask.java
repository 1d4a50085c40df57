/*
 * Runnable that starts the PicEditActivity save: each run hands RxUtil.create a new
 * PicEditSaveCallback that holds this task.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PicEditSaveTask implements Runnable {
    public final PicEditActivity activity;

    public PicEditSaveTask(PicEditActivity activity) { this.activity = activity; }

    @Override
    public final void run() {
        RxUtil.create(new PicEditSaveCallback(this));
    }
}

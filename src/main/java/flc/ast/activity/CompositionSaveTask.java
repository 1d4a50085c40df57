/*
 * Runnable that, when run, starts CompositionSaveCallback's save job through RxUtil.create, giving
 * the callback the activity through this task.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class CompositionSaveTask implements Runnable {
    public final CompositionPhotoActivity activity;

    public CompositionSaveTask(CompositionPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new CompositionSaveCallback(this));
    }
}

/*
 * Runnable that, when run, starts CameraSaveCallback's save job through RxUtil.create; the
 * callback reaches the activity through this task.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class CameraSaveTask implements Runnable {
    public final CameraActivity activity;

    public CameraSaveTask(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new CameraSaveCallback(this));
    }
}

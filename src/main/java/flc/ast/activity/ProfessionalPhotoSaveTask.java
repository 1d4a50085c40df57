/*
 * Runnable that starts a ProfessionalPhotoActivity save: each run hands RxUtil.create a new
 * ProfessionalPhotoSaveCallback that holds this task.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class ProfessionalPhotoSaveTask implements Runnable {
    public final ProfessionalPhotoActivity activity;

    public ProfessionalPhotoSaveTask(ProfessionalPhotoActivity activity) { this.activity = activity; }

    @Override
    public final void run() {
        RxUtil.create(new ProfessionalPhotoSaveCallback(this));
    }
}

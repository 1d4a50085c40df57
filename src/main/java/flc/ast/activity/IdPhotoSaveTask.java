/*
 * Runnable that, when run, starts IdPhotoSaveCallback's album save through RxUtil.create for the
 * preview activity held here.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class IdPhotoSaveTask implements Runnable {
    public final IdPhotoPreviewActivity activity;

    public IdPhotoSaveTask(IdPhotoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new IdPhotoSaveCallback(this));
    }
}

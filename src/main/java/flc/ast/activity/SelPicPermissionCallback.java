/*
 * Starts picture loading in SelPicActivity once the requested permission is granted; onGranted is
 * the only method overridden here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelPicActivity activity;

    public SelPicPermissionCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        SelPicActivity.loadPictures(this.activity);
    }
}

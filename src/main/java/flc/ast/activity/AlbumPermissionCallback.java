/*
 * Reloads MyAlbumActivity's data once the permission request is granted; only onGranted is
 * overridden here, so denial is left to StkPermissionHelper.ACallback.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class AlbumPermissionCallback extends StkPermissionHelper.ACallback {
    public final MyAlbumActivity activity;

    public AlbumPermissionCallback(MyAlbumActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        MyAlbumActivity.reloadData(this.activity);
    }
}

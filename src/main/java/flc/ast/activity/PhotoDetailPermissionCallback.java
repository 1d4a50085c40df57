/*
 * Permission callback for the photo detail screen: once granted, it sets CameraActivity's static
 * ID flag and then opens CameraActivity from the held activity.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PhotoDetailPermissionCallback extends StkPermissionHelper.ACallback {
    public final PhotoDetailActivity activity;

    public PhotoDetailPermissionCallback(PhotoDetailActivity activity) { this.activity = activity; }

    @Override
    public final void onGranted() {
        CameraActivity.sIsID = true;
        activity.startActivity(CameraActivity.class);
    }
}

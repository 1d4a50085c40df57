/*
 * Once camera permission is granted, clears CameraActivity's static sIsID flag and then opens
 * CameraActivity from the home fragment, so the flag is set before that screen starts.
 */
package flc.ast.fragment;

import flc.ast.activity.CameraActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class CameraPermissionCallback extends StkPermissionHelper.ACallback {
    public final HomeFragment fragment;

    public CameraPermissionCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onGranted() {
        CameraActivity.sIsID = false;
        this.fragment.startActivity(CameraActivity.class);
    }
}

/*
 * Shows the home layout and, in initView, registers itself as the camera entry's click listener.
 * The click arrives in onClickCallback, which asks for camera and microphone access in one request
 * and hands the outcome to CameraPermissionCallback.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Home tab: the camera entry. The camera opens once its permissions are granted.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.homeCamera.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.homeCamera) {
            // The description appears before the system request, as CameraTest checks, and the
            // callback is given this fragment.
            StkPermissionHelper.permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                    .reqPermissionDesc(getString(R.string.perm_camera_desc))
                    .callback(new CameraPermissionCallback(this)).request();
        }
    }
}

/*
 * Shows the specification chosen in CommonPhotoActivity, read from IdPhotoConfig.photoBean, and
 * offers two ways to get a source photo. The album button sets MyAlbumActivity.type to 0, so the
 * picked image goes to CutPhotoActivity. The camera button first requests camera and audio
 * permissions and leaves the next step to PhotoDetailPermissionCallback.
 */
package flc.ast.activity;

import android.view.View;

import config.IdPhotoConfig;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.ActivityPhotoDetailBinding;

import listener.ViewClickListener;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class PhotoDetailActivity extends BaseAc<ActivityPhotoDetailBinding> {

    private IdPhotosBean idPhotosBean;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_detail;
    }

    @Override
    public void initData() {
        // A null photoBean would fail on the first getter below, so it must be set before launch.
        idPhotosBean = IdPhotoConfig.photoBean;
        mDataBinding.tvDetailTitle.setText(idPhotosBean.getName());
        mDataBinding.tvDetailName.setText(idPhotosBean.getName());
        // Sizes are shown as width x height followed by a unit string; for example, cyW 2.5 and
        // cyH 3.5 give 2.5x3.5 followed by the cm suffix.
        mDataBinding.tvDetailCm.setText(idPhotosBean.getCyW() + "x" + idPhotosBean.getCyH() + getString(R.string.pic_cm));
        mDataBinding.tvDetailPx.setText(idPhotosBean.getPixelW() + "x" + idPhotosBean.getPixelH() + getString(R.string.compose_px));
        mDataBinding.tvDetailRes.setText(idPhotosBean.getRes() + getString(R.string.pic_res));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivDetailBack.setOnClickListener(new ViewClickListener(this, 10));
        mDataBinding.ivToPhoneAlbum.setOnClickListener(this);
        mDataBinding.ivTakePhoto.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivToPhoneAlbum) {
            // Set before launch because the album screen reads this static value on every tap to
            // choose the editor.
            MyAlbumActivity.type = 0;
            startActivity(MyAlbumActivity.class);
        } else if (id == R.id.ivTakePhoto) {
            getPermission();
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission(
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO"
            ).reqPermissionDesc(getString(R.string.perm_camera_desc))
            .callback(new PhotoDetailPermissionCallback(this)).request();
    }

    public static void onBackClick(PhotoDetailActivity activity, View view) {
        activity.onBackPressed();
    }
}

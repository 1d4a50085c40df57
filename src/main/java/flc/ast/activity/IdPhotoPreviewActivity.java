/*
 * Shows the finished ID photo held in the static sBitmap and offers to go back, return it to
 * CutPhotoActivity for re-editing, or save it. Saving shows a progress dialog and runs
 * IdPhotoSaveTask one second later through a Handler on the calling thread.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityIdPhotoPreviewBinding;

import listener.ViewClickListener;

public class IdPhotoPreviewActivity extends BaseAc<ActivityIdPhotoPreviewBinding> {

    public static Bitmap sBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_id_photo_preview;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ViewClickListener(this, 8));
        mDataBinding.ivCut.setOnClickListener(this);
        mDataBinding.rlPreview.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        // sBitmap must be set by the launching screen before this runs.
        mDataBinding.ivPreviewPhoto.setImageBitmap(sBitmap);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivCut) {
            // Handing the same bitmap back means the cut screen runs segmentation on it again from
            // its initData.
            CutPhotoActivity.sBitmap = sBitmap;
            startActivity(CutPhotoActivity.class);
        } else if (id == R.id.ivSave) {
            save();
        }
    }

    private void save() {
        showDialog(getString(R.string.reckon_ing));
        new Handler().postDelayed(new IdPhotoSaveTask(this), 1000);
    }

    public static void onBackClick(IdPhotoPreviewActivity activity, View view) {
        activity.onBackPressed();
    }
}

/*
 * Shows the crop overlay over the main image and lets the user pick a crop aspect ratio from a
 * horizontal list. Picking an entry moves the single selection flag, tracked by oldPosition, and
 * sets the activity's CropImageView to that ratio within the image's on-screen bitmap rectangle.
 * onShow resets the list to its first entry, fits the image to the screen with scaling off, and
 * posts a TaskRunnable. Confirm shows a progress dialog and starts a CropCallback task. backToMain
 * hides the overlay, resets it to a free ratio and restores zooming.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.CropImageView;

import flc.ast.BaseEditFragment;
import flc.ast.R;
import flc.ast.activity.PicEditActivity;
import flc.ast.adapter.CropAdapter;
import flc.ast.bean.MyCutBean;
import flc.ast.databinding.FragmentCropBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import app.task.TaskRunnable;

/**
 * 裁剪
 */
public class CropFragment extends BaseEditFragment<FragmentCropBinding> {
    public static final int INDEX = 3;
    private CropAdapter cropAdapter;
    /**
     * Index of the entry whose select flag is set; it starts at 0 to match the list built in
     * initData.
     */
    private int oldPosition;
    public CropImageView mCropView;

    @Override
    public int onCreate() {
        return R.layout.fragment_crop;
    }

    @Override
    public void initView() {
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
        // The crop view lives in the activity's layout; this fragment only keeps a reference to
        // it.
        mCropView = mImgEditActivity.mCropView;
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mImgEditActivity, LinearLayoutManager.HORIZONTAL, false));
        cropAdapter = new CropAdapter();
        cropAdapter.setOnItemClickListener(this);
        mDataBinding.recycleView.setAdapter(cropAdapter);
    }

    @Override
    public void initData() {
        List<MyCutBean> list = new ArrayList<>();
        // "Free" and "original" both carry ratio -1.0f, the same value backToMain uses to reset
        // the overlay. The other entries store width divided by height, so 9:16 is 0.5625.
        list.add(new MyCutBean(getString(R.string.crop_free), R.drawable.ic_crop_free, -1.0f, true));
        list.add(new MyCutBean(getString(R.string.crop_original), R.drawable.ic_crop_original, -1.0f, false));
        list.add(new MyCutBean("9:16", R.drawable.ic_crop_9_16, 9.0f / 16.0f, false));
        list.add(new MyCutBean("16:9", R.drawable.ic_crop_16_9, 16.0f / 9.0f, false));
        list.add(new MyCutBean("1:1", R.drawable.ic_crop_1_1, 1.0f / 1.0f, false));
        list.add(new MyCutBean("4:3", R.drawable.ic_crop_4_3, 4.0f / 3.0f, false));
        list.add(new MyCutBean("2:1", R.drawable.ic_crop_2_1, 2.0f / 1.0f, false));
        cropAdapter.setList(list);
        onShow();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing the old flag before setting the new one keeps exactly one entry selected.
        // Clicking the current entry clears and then sets the same item.
        cropAdapter.getItem(oldPosition).setSelect(false);
        cropAdapter.getItem(position).setSelect(true);
        oldPosition = position;
        cropAdapter.notifyDataSetChanged();
        mCropView.setCropRatio(mImgEditActivity.mImgView.getBitmapRect(), cropAdapter.getItem(position).getRatio());
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCancel://裁剪取消按钮
                backToMain();
                break;
            case R.id.ivConfirm://裁剪处理按钮
                applyCropImage();
                break;
        }
    }

    public static CropFragment newInstance() {
        return new CropFragment();
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // The adapter is null until initView has run; on later showings the selection returns to
        // the first entry.
        if (cropAdapter != null) {
            cropAdapter.getItem(oldPosition).setSelect(false);
            cropAdapter.getItem(0).setSelect(true);
            oldPosition = 0;
            cropAdapter.notifyDataSetChanged();
        }
        mImgEditActivity.mCropView.setVisibility(View.VISIBLE);
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        // Scaling is turned off so the bitmap rectangle used for the crop ratio stays fixed while
        // the overlay is open.
        mImgEditActivity.mImgView.setScaleEnabled(false);
        // Posted to the image view's queue, so it runs later on the UI thread, after the bitmap
        // and display type set above have been given to the view.
        mImgEditActivity.mImgView.post(new TaskRunnable(this, 23));
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mCropView.setVisibility(View.GONE);
        mImgEditActivity.mImgView.setScaleEnabled(true);
        // Resetting to -1.0f leaves the overlay at the free ratio for the next showing.
        mCropView.setCropRatio(mImgEditActivity.mImgView.getBitmapRect(), -1.0f);
        mImgEditActivity.showFunc();
    }

    /**
     * 裁剪图片
     */
    private void applyCropImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new CropCallback(this));
    }
}

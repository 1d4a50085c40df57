/*
 * Lets the user preview and apply skin smoothing and whitening to the editing activity's main
 * image. The two sliders start work only when a drag ends: doBeautyTask reads both levels, shows a
 * progress dialog and hands this fragment to a SmoothSkinCallback task. onShow captures the source
 * bitmap and clears any earlier result, so it must run before processing. Confirm passes the
 * stored result to the activity as its new main image. Cancel only redisplays the unchanged main
 * image, and both exits return to the function menu.
 */
package flc.ast.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import flc.ast.BaseEditFragment;
import flc.ast.R;
import flc.ast.activity.PicEditActivity;
import flc.ast.databinding.FragmentBeautyBinding;

import stark.common.basic.utils.RxUtil;

/**
 * 美颜类
 */
public class BeautyFragment extends BaseEditFragment<FragmentBeautyBinding> implements SeekBar.OnSeekBarChangeListener {
    /**
     * Result waiting to be applied; null from each onShow until a result is stored through
     * setSaveBmp.
     */
    private Bitmap mSaveBmp;
    private Bitmap mImgBitmap;
    /**
     * Written to the activity's mode while this panel is open; backToMain replaces it with
     * MODE_NONE.
     */
    public static final int INDEX = 7;

    public static BeautyFragment newInstance() {
        return new BeautyFragment();
    }

    // 供美颜处理任务读写图片
    public static Bitmap getImgBitmap(BeautyFragment fragment) {
        return fragment.mImgBitmap;
    }

    public static Bitmap getSaveBmp(BeautyFragment fragment) {
        return fragment.mSaveBmp;
    }

    public static void setSaveBmp(BeautyFragment fragment, Bitmap saveBmp) {
        fragment.mSaveBmp = saveBmp;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_beauty;
    }

    @Override
    public void initView() {
        mDataBinding.sbSmoothSkin.setOnSeekBarChangeListener(this);
        mDataBinding.sbWhiten.setOnSeekBarChangeListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.tvWhitenTab.setOnClickListener(this);
        mDataBinding.tvSmoothSkinTab.setOnClickListener(this);
    }

    @Override
    public void initData() {
        onShow();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivConfirm:
                applyBeautyImage();
                break;
            case R.id.ivCancel:
                backToMain();
                break;
            case R.id.tvSmoothSkinTab:
                clearSelection();
                mDataBinding.indicatorSmoothSkin.setVisibility(View.VISIBLE);//磨皮
                mDataBinding.layoutSmoothSkin.setVisibility(View.VISIBLE);//磨皮
                break;
            case R.id.tvWhitenTab:
                clearSelection();
                mDataBinding.indicatorWhiten.setVisibility(View.VISIBLE);//美白
                mDataBinding.layoutWhiten.setVisibility(View.VISIBLE);//美白
                break;
        }
    }

    /**
     * 进度改变事件
     *
     * @param seekBar SeekBar
     * @param i       进度
     * @param b       isUser
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    /**
     * 开始滑动事件
     *
     * @param seekBar SeekBar
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 结束滑动事件
     *
     * @param seekBar SeekBar
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Processing starts only on release, so one drag gives one task with the final levels, not
        // one task per progress step. Programmatic setProgress calls, such as those in onShow,
        // never reach this method.
        doBeautyTask();
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;

        clearSelection();
        mDataBinding.indicatorSmoothSkin.setVisibility(View.VISIBLE);//磨皮
        mDataBinding.layoutSmoothSkin.setVisibility(View.VISIBLE);//磨皮
        // Resetting the sliders to 0 starts no task. The labels are set by hand because only
        // doBeautyTask updates them otherwise.
        mDataBinding.sbWhiten.setProgress(0);
        mDataBinding.sbSmoothSkin.setProgress(0);
        mDataBinding.tvWhitenValue.setText("0");
        mDataBinding.tvSmoothSkinValue.setText("0");

        // Re-read on every showing, so processing starts from the current main image, including
        // earlier confirmed edits.
        mImgBitmap = mImgEditActivity.getMainBit();
        mSaveBmp = null;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.showFunc();
    }

    private void doBeautyTask() {
        int smoothSkinProgress = mDataBinding.sbSmoothSkin.getProgress();
        int whiteLessProgress = mDataBinding.sbWhiten.getProgress();
        mDataBinding.tvSmoothSkinValue.setText("" + smoothSkinProgress);
        mDataBinding.tvWhitenValue.setText("" + whiteLessProgress);
        showDialog(getString(R.string.handling));
        // Both levels go into every task, so smoothing and whitening are applied together, not
        // just the slider that moved.
        RxUtil.create(new SmoothSkinCallback(this, smoothSkinProgress, whiteLessProgress));
    }

    /**
     * 清空选项显示
     */
    private void clearSelection() {
        // Indicators become INVISIBLE and keep their space, while panels become GONE; callers then
        // show the pair for the chosen tab. No tab in this class shows the "other" pair again.
        mDataBinding.indicatorOther.setVisibility(View.INVISIBLE);
        mDataBinding.indicatorSmoothSkin.setVisibility(View.INVISIBLE);
        mDataBinding.indicatorWhiten.setVisibility(View.INVISIBLE);
        mDataBinding.layoutOther.setVisibility(View.GONE);
        mDataBinding.layoutSmoothSkin.setVisibility(View.GONE);
        mDataBinding.layoutWhiten.setVisibility(View.GONE);
    }

    /**
     * 美图
     */
    private void applyBeautyImage() {
        // Applies whatever mSaveBmp holds, which is still null if no result has been stored since
        // onShow.
        mImgEditActivity.changeMainBitmap(mSaveBmp, true);
        backToMain();
    }
}

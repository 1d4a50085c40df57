/*
 * Adjusts the main image's brightness, saturation and contrast with three sliders, one visible at
 * a time under its tab. Each slider gets an AdjustSeekBarListener tagged 0, 1 or 2. The static
 * helpers let code outside the instance convert progress to a real value, store it in the matching
 * field, and call refreshImageViewBitmap. That rebuilds the preview from the unchanged main bitmap
 * using all three current values and keeps it in mRetBitmap. Confirm gives the preview to the
 * activity as its new main image; both exits then redisplay the main image and recycle the preview
 * unless the activity now holds it as main.
 */
package flc.ast.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import com.stark.imgedit.model.ColorTuneRange;

import flc.ast.BaseEditFragment;
import flc.ast.R;
import flc.ast.activity.PicEditActivity;
import flc.ast.databinding.FragmentColorTuneBinding;

import imageutil.ColorTuneUtil;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType;

/**
 * Page: 调整
 */
public class ColorTuneFragment extends BaseEditFragment<FragmentColorTuneBinding> {
    public static final int INDEX = 8;
    /**
     * Latest preview from updateImageViewBitmap, or null when nothing has been adjusted since
     * onShow; it is recycled when replaced or on exit.
     */
    private Bitmap mRetBitmap;
    /**
     * Neutral starting values are brightness 1, saturation 1 and contrast 0, and onShow resets the
     * three fields to them.
     */
    private float mBrightness = 1f; // 亮度
    private float mSaturation = 1f; // 饱和度
    private float mContrast = 0f;   // 对比度

    public static ColorTuneFragment newInstance() {
        return new ColorTuneFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_color_tune;
    }

    @Override
    public void initView() {
        mDataBinding.tvBrightness.setOnClickListener(this);
        mDataBinding.tvSaturation.setOnClickListener(this);
        mDataBinding.tvContrast.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivCancel.setOnClickListener(this);
        // This runs before adjustImg attaches listeners in initData, so positioning the sliders
        // here cannot trigger a preview rebuild.
        onShow();//默认执行亮度

    }

    @Override
    public void initData() {
        // Order matters: initSb positions the sliders from the current fields first, and only then
        // are the listeners attached.
        initSb();
        adjustImg();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCancel://返回按钮
                backToMain();
                break;
            case R.id.ivConfirm://处理按钮
                applyColorTune();
                break;
            case R.id.tvBrightness:
                clearSelection();
                mDataBinding.indicatorBrightness.setVisibility(View.VISIBLE);//亮度
                mDataBinding.layoutBrightness.setVisibility(View.VISIBLE);//亮度
                break;
            case R.id.tvSaturation:
                clearSelection();
                mDataBinding.indicatorSaturation.setVisibility(View.VISIBLE);//饱和度
                mDataBinding.layoutSaturation.setVisibility(View.VISIBLE);//饱和度
                break;
            case R.id.tvContrast:
                clearSelection();
                mDataBinding.indicatorContrast.setVisibility(View.VISIBLE);//对比度
                mDataBinding.layoutContrast.setVisibility(View.VISIBLE);//对比度
                break;
        }
    }

    /**
     * 默认执行亮度
     */
    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // Cleared so that confirming before any slider change applies nothing.
        mRetBitmap = null;
        mBrightness = 1f;
        mSaturation = 1f;
        mContrast = 0f;
        // Each slider is placed where its neutral value falls in its range. The brightness call
        // uses the literal 1f, which equals the mBrightness just set.
        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, 1f, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mSaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, mContrast, ColorTuneRange.CONTRAST));
        clearSelection();
        mDataBinding.indicatorBrightness.setVisibility(View.VISIBLE);//亮度
        mDataBinding.layoutBrightness.setVisibility(View.VISIBLE);//亮度

    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        // The main bitmap is put back on screen before the preview is recycled, so the view never
        // draws a recycled bitmap.
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mImgEditActivity.showFunc();
        if (mRetBitmap != null) {
            // The identity check leaves the bitmap alone when the activity now uses it as main, as
            // it may after applyColorTune hands it over.
            if (mRetBitmap != mImgEditActivity.getMainBit()) {
                if (!mRetBitmap.isRecycled()) {
                    mRetBitmap.recycle();
                }
            }
            mRetBitmap = null;
        }
    }

    private void applyColorTune() {
        // With no preview built there is nothing to apply, and the main image stays as it is.
        if (mRetBitmap == null) {
            backToMain();
            return;
        }
        mImgEditActivity.changeMainBitmap(mRetBitmap, true);
        backToMain();
    }

    private void initSb() {
        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, mBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mSaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, mContrast, ColorTuneRange.CONTRAST));
    }

    // region 调整
    private void adjustImg() {
        // The second argument tags the bar: 0 for brightness, 1 for saturation, 2 for contrast.
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(new AdjustSeekBarListener(this, 0));
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(new AdjustSeekBarListener(this, 1));
        mDataBinding.sbContrast.setOnSeekBarChangeListener(new AdjustSeekBarListener(this, 2));
    }

    /**
     * 刷新调整图片
     */
    public static void refreshImageViewBitmap(ColorTuneFragment instance) {
        instance.updateImageViewBitmap();
    }

    /**
     * 清空选项显示
     */
    private void clearSelection() {
        //亮度
        mDataBinding.indicatorBrightness.setVisibility(View.INVISIBLE);
        mDataBinding.layoutBrightness.setVisibility(View.GONE);
        //饱和度
        mDataBinding.indicatorSaturation.setVisibility(View.INVISIBLE);
        mDataBinding.layoutSaturation.setVisibility(View.GONE);
        //对比度
        mDataBinding.indicatorContrast.setVisibility(View.INVISIBLE);
        mDataBinding.layoutContrast.setVisibility(View.GONE);

    }

    public static void setBrightness(ColorTuneFragment fragment, float brightness) {
        fragment.mBrightness = brightness;
    }

    public static void setSaturation(ColorTuneFragment fragment, float saturation) {
        fragment.mSaturation = saturation;
    }

    public static void setContrast(ColorTuneFragment fragment, float contrast) {
        fragment.mContrast = contrast;
    }

    private int calSeekBarProgress(SeekBar seekBar, float value, ColorTuneRange colorTuneRange) {
        // Maps a real value to slider progress, truncating toward zero. For a range with minimum 0
        // and span 2 on a bar with max 100, value 1 gives (1 - 0) / 2 * 100 = 50.
        return (int) ((value - colorTuneRange.getMin()) / colorTuneRange.getRange() * seekBar.getMax());
    }

    public static float calcSeekBarValue(ColorTuneFragment fragment, SeekBar seekBar, int curValue, ColorTuneRange range) {
        return fragment.calSeekBarRealValue(seekBar, curValue, range);
    }

    /**
     * @param seekBar         seekBar
     * @param curProgress     当前进度
     * @param colorTuneRanges 取值范围
     * @return 范围内对应的实际值
     */
    private float calSeekBarRealValue(SeekBar seekBar, int curProgress, ColorTuneRange colorTuneRanges) {
        // Inverse of calSeekBarProgress. With minimum 0, span 2 and max 100, progress 25 gives per
        // 0.25 and a value of 0.5. Multiplying by 1.0f avoids integer division, which would make
        // per 0.
        float per = curProgress * 1.0f / seekBar.getMax();
        return colorTuneRanges.getMin() + per * colorTuneRanges.getRange();
    }

    private void updateImageViewBitmap() {
        Bitmap last = mRetBitmap;

        // Always adjusts from the main bitmap with all three values, so successive calls do not
        // stack; moving one slider re-applies the other two as stored.
        mRetBitmap = ColorTuneUtil.adjust(mImgEditActivity.getMainBit(), mBrightness, mSaturation, mContrast);
        // If adjust returns null, the old preview stays on screen and is not recycled.
        if (mRetBitmap != null) {
            mImgEditActivity.mImgView.setImageBitmap(mRetBitmap);
            if (last != null) {
                //回收之前的
                if (!last.isRecycled() && last != mImgEditActivity.getMainBit()) {
                    last.recycle();
                }
            }
        }
    }
    //endregion
}

/*
 * Lets the user rotate the current image by quarter turns or with a 0 to 360 seek bar, flip it
 * horizontally or vertically, and then apply or discard the result. While this screen is active,
 * the main image view is hidden behind the activity's RotateImageView. This fragment sets that
 * view's angle and flip flags and invalidates it to redraw, and keeps the chosen angle in
 * currentAngel. onShow resets the angle, flip marks and tab panels each time the screen opens,
 * backToMain restores the main view, and applying hands the work to RotateCallback behind a
 * progress dialog.
 */
package flc.ast.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.stark.imgedit.view.RotateImageView;

import flc.ast.BaseEditFragment;
import flc.ast.R;
import flc.ast.activity.PicEditActivity;
import flc.ast.databinding.FragmentRotateBinding;

import stark.common.basic.utils.RxUtil;
import app.task.TaskRunnable;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType;

public class RotateFragment extends BaseEditFragment<FragmentRotateBinding> {

    /**
     * Written to the activity's mode while this screen is active.
     */
    public static final int INDEX = 4;

    /**
     * Angle in degrees handed to the rotate view; the quarter-turn buttons set it, and so does the
     * seek bar (0 to 360) when released.
     */
    private int currentAngel = 0;
    /**
     * Same object as the activity's mRotateImageView, taken in initView; the other methods reach
     * it through the activity directly.
     */
    public RotateImageView mRotateImageView;

    private Bitmap mImgBitmap;

    private void applyRotateImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RotateCallback(this));
    }

    private void clearFlipSelection() {
        mDataBinding.ivFlipHorizontal.setImageResource(R.drawable.ic_flip_horizontal);
        mDataBinding.tvFlipHorizontal.setTextColor(Color.parseColor("#7D7D7D"));
        mDataBinding.ivFlipVertical.setImageResource(R.drawable.ic_flip_vertical);
        mDataBinding.tvFlipVertical.setTextColor(Color.parseColor("#7D7D7D"));
    }

    /**
     * Lets code outside the class read the bitmap taken in onShow.
     */
    public static Bitmap getImgBitmap(RotateFragment fragment) {
        return fragment.mImgBitmap;
    }

    /**
     * Used by AdjustSeekBarListener when the seek bar is released; rotateImage must follow for the
     * new angle to be drawn.
     */
    public static void setCurrentAngel(RotateFragment fragment, int currentAngel) {
        fragment.currentAngel = currentAngel;
    }

    public static void rotateImage(RotateFragment fragment) {
        fragment.rotateImg();
    }

    public static RotateFragment newInstance() {
        return new RotateFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_rotate;
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        // Undoes onShow: hides the rotate view and brings back the main view with pinch scaling,
        // which onShow turned off.
        mRotateImageView.setVisibility(View.GONE);
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        mImgEditActivity.mImgView.setScaleEnabled(true);
        mImgEditActivity.showFunc();
    }

    @Override
    public void initData() {
        onShow();
    }

    @Override
    public void initView() {
        mDataBinding.tvRotate.setOnClickListener(this);
        mDataBinding.tvFlip.setOnClickListener(this);
        mDataBinding.ivRotateLeft.setOnClickListener(this);
        mDataBinding.ivRotateRight.setOnClickListener(this);
        mDataBinding.llFlipHorizontal.setOnClickListener(this);
        mDataBinding.llFlipVertical.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivApply.setOnClickListener(this);

        mRotateImageView = mImgEditActivity.mRotateImageView;
        // A maximum of 360 lets the progress stand directly for degrees; mode 3 selects the rotate
        // branch of AdjustSeekBarListener.
        mDataBinding.sbRotate.setMax(360);
        mDataBinding.sbRotate.setOnSeekBarChangeListener(new AdjustSeekBarListener(this, 3));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                backToMain();
                break;
            case R.id.ivConfirm:
                applyRotateImage();
                break;
            case R.id.tvRotateRight: {
                // Quarter turn forward, wrapping at a full turn: 270 + 90 = 360 is stored as 0.
                currentAngel += 90;
                if (currentAngel == 360) {
                    currentAngel = 0;
                } else if (currentAngel == 0) {
                    currentAngel = 360;
                }
                rotateImg();
                break;
            }
            case R.id.tvRotateTab:
                clearSelection();
                mDataBinding.rotateIndicator.setVisibility(View.VISIBLE);
                mDataBinding.rotatePanel.setVisibility(View.VISIBLE);
                break;
            case R.id.tvFlipTab:
                clearSelection();
                mDataBinding.flipIndicator.setVisibility(View.VISIBLE);
                mDataBinding.flipPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.llFlipVertical: {
                // Called first so the rotate view is visible and already holds the current angle
                // before the flip is toggled.
                rotateImg();
                RotateImageView rotateImageView = mImgEditActivity.mRotateImageView;
                // toggle this flip and reset the other one
                rotateImageView.flipVertical ^= true;
                rotateImageView.flipHorizontal = false;
                rotateImageView.rotateAngle = currentAngel;
                rotateImageView.invalidate();
                clearFlipSelection();
                // A second tap undoes the flip, so the option is marked only while it is on.
                if (rotateImageView.flipVertical) {
                    mDataBinding.ivFlipVertical.setImageResource(R.drawable.ic_flip_vertical_sel);
                    mDataBinding.tvFlipVertical.setTextColor(Color.parseColor("#000000"));
                }
                break;
            }
            case R.id.llFlipHorizontal: {
                rotateImg();
                RotateImageView rotateImageView = mImgEditActivity.mRotateImageView;
                // Only one flip is kept at a time: turning this one on or off also clears the
                // vertical flip.
                rotateImageView.flipHorizontal ^= true;
                rotateImageView.flipVertical = false;
                rotateImageView.rotateAngle = currentAngel;
                rotateImageView.invalidate();
                clearFlipSelection();
                // A second tap undoes the flip, so the option is marked only while it is on.
                if (rotateImageView.flipHorizontal) {
                    mDataBinding.ivFlipHorizontal.setImageResource(R.drawable.ic_flip_horizontal_sel);
                    mDataBinding.tvFlipHorizontal.setTextColor(Color.parseColor("#000000"));
                }
                break;
            }
            case R.id.tvRotateLeft: {
                // Quarter turn the other way, where 0 wraps to 270. For example, 0 - 90 = -90 is
                // stored as 270.
                currentAngel -= 90;
                if (currentAngel == 360) {
                    currentAngel = 0;
                } else if (currentAngel < 0) {
                    currentAngel += 360;
                }
                rotateImg();
                break;
            }
        }

    }

    @Override
    public void onShow() {
        // backToMain sets mode back to 0.
        mImgEditActivity.mode = INDEX;
        // Each opening starts on the rotate tab with angle 0, no flip marks and the seek bar at 0.
        clearSelection();
        clearFlipSelection();
        mDataBinding.rotateIndicator.setVisibility(View.VISIBLE);
        mDataBinding.rotatePanel.setVisibility(View.VISIBLE);
        mDataBinding.sbRotate.setProgress(0);
        currentAngel = 0;
        mImgEditActivity.mRotateImageView.setVisibility(View.VISIBLE);
        // The main image view gets the same bitmap, fitted to the screen with scaling off so it
        // stays still while this screen is open.
        mImgBitmap = mImgEditActivity.getMainBit();
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mImgEditActivity.mImgView.setScaleEnabled(false);
        // TaskRunnable is posted to the main image view's queue, so it runs after the changes
        // above have been handed to the view.
        mImgEditActivity.mImgView.post(new TaskRunnable(this, 25));
    }

    private void clearSelection() {
        // Hides both indicators and both panels; callers then show the pair for the chosen tab.
        mDataBinding.rotateIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.flipIndicator.setVisibility(View.INVISIBLE);

        mDataBinding.rotatePanel.setVisibility(View.GONE);
        mDataBinding.flipPanel.setVisibility(View.GONE);
    }

    private void rotateImg() {
        // Every angle change goes through here: the main view is hidden and the rotate view is
        // redrawn with currentAngel.
        mImgEditActivity.mImgView.setVisibility(View.GONE);
        mImgEditActivity.mRotateImageView.setVisibility(View.VISIBLE);
        mImgEditActivity.mRotateImageView.rotateAngle = currentAngel;
        mImgEditActivity.mRotateImageView.invalidate();
    }

}

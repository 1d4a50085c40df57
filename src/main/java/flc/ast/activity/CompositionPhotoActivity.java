/*
 * Lays out one photo as a print sheet. The same bitmap fills a touch view and eight copy views,
 * and the chosen spec's pixel and centimetre sizes are shown. sBitmap and IdPhotoConfig.photoBean
 * are static inputs that must be set before the activity starts. Tapping red or blue switches
 * between two sheet panels and records the choice in type, which getType exposes. Saving shows a
 * progress dialog and runs CompositionSaveTask one second later.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import config.IdPhotoConfig;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.ActivityCompositionPhotoBinding;

import listener.ViewClickListener;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType;

public class CompositionPhotoActivity extends BaseAc<ActivityCompositionPhotoBinding> {

    /**
     * Static input filled by the launching screen before startActivity; every image view in
     * initData shows this same bitmap.
     */
    public static Bitmap sBitmap;
    /**
     * 0 marks the red sheet and 1 the blue one; it stays 0 until a tap changes it.
     */
    private int type = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_composition_photo;
    }

    @Override
    public void initData() {
        IdPhotosBean photoBean = IdPhotoConfig.photoBean;
        // Each size line is the pixel value, the px suffix string, a slash, then the centimetre
        // value and its suffix; for example, 295 and 2.5 become 295, the px suffix, " / ", 2.5 and
        // the cm suffix.
        mDataBinding.tvWidth.setText(photoBean.getPixelW() + getString(R.string.compose_px) + " / " + photoBean.getCyW() + getString(R.string.pic_cm));
        mDataBinding.tvHeight.setText(photoBean.getPixelH() + getString(R.string.compose_px) + " / " + photoBean.getCyH() + getString(R.string.pic_cm));

        mDataBinding.ivTouch.setImageBitmap(sBitmap);
        mDataBinding.ivTouch.setDisplayType(DisplayType.FIT_TO_SCREEN);
        // With scaling turned off, the photo stays at the fit-to-screen size set just above.
        mDataBinding.ivTouch.setScaleEnabled(false);
        mDataBinding.ivCopy1.setImageBitmap(sBitmap);
        mDataBinding.ivCopy2.setImageBitmap(sBitmap);
        mDataBinding.ivCopy3.setImageBitmap(sBitmap);
        mDataBinding.ivCopy4.setImageBitmap(sBitmap);
        mDataBinding.ivCopy5.setImageBitmap(sBitmap);
        mDataBinding.ivCopy6.setImageBitmap(sBitmap);
        mDataBinding.ivCopy7.setImageBitmap(sBitmap);
        mDataBinding.ivCopy8.setImageBitmap(sBitmap);
    }

    @Override
    public void initView() {
        mDataBinding.ivCompBack.setOnClickListener(new ViewClickListener(this, 6));
        mDataBinding.ivFinish.setOnClickListener(this);
        mDataBinding.ivRed.setOnClickListener(this);
        mDataBinding.ivBlue.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivRed) {
            // clearSelection resets both checks and hides both sheets first, so after a tap only
            // the tapped sheet is visible and checked.
            clearSelection();
            type = 0;
            mDataBinding.ivRedCheck.setImageResource(R.drawable.icon_com_selected);
            mDataBinding.rlRedSheet.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivBlue) {
            clearSelection();
            type = 1;
            mDataBinding.ivBlueCheck.setImageResource(R.drawable.icon_com_selected);
            mDataBinding.llBlueSheet.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivFinish) {
            saveImg();
        }
    }

    /**
     * 保存图片
     */
    private void saveImg() {
        showDialog(getString(R.string.reckon_ing));
        // new Handler() binds to the looper of the calling thread, so the save task runs on that
        // thread one second after the dialog is shown.
        new Handler().postDelayed(new CompositionSaveTask(this), 1000);
    }

    private void clearSelection() {
        mDataBinding.ivRedCheck.setImageResource(R.drawable.icon_com_select);
        mDataBinding.ivBlueCheck.setImageResource(R.drawable.icon_com_select);
        mDataBinding.rlRedSheet.setVisibility(View.GONE);
        mDataBinding.llBlueSheet.setVisibility(View.GONE);
    }

    public static void onBackClick(CompositionPhotoActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * type is private, so this static accessor is the only way for code outside the class to read
     * the current sheet choice, 0 or 1.
     */
    public static int getType(CompositionPhotoActivity activity) {
        return activity.type;
    }
}

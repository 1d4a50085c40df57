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

/**
 * Shows the bitmap from sBitmap as a fixed main preview plus eight copies, and lets the user pick
 * ivRed or ivBlue before saving.
 */
public class CompositionPhotoActivity extends BaseAc<ActivityCompositionPhotoBinding> {

    /**
     * Must be set before launch, because initData reads it.
     */
    public static Bitmap sBitmap;
    /**
     * 0 means the ivRed option and 1 means ivBlue. It defaults to 0.
     */
    private int type = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_composition_photo;
    }

    @Override
    public void initData() {
        // IdPhotoConfig.photoBean must already be set, because it is dereferenced without a null
        // check.
        IdPhotosBean photoBean = IdPhotoConfig.photoBean;
        mDataBinding.t.setText(photoBean.getPixelW() + getString(R.string.compose_px) + " / " + photoBean.getCyW() + getString(R.string.pic_cm));
        mDataBinding.s.setText(photoBean.getPixelH() + getString(R.string.compose_px) + " / " + photoBean.getCyH() + getString(R.string.pic_cm));

        mDataBinding.a.setImageBitmap(sBitmap);
        mDataBinding.a.setDisplayType(DisplayType.FIT_TO_SCREEN);
        // The main preview stays at fit-to-screen with pinch zoom disabled.
        mDataBinding.a.setScaleEnabled(false);
        mDataBinding.e.setImageBitmap(sBitmap);
        mDataBinding.f.setImageBitmap(sBitmap);
        mDataBinding.g.setImageBitmap(sBitmap);
        mDataBinding.h.setImageBitmap(sBitmap);
        mDataBinding.i.setImageBitmap(sBitmap);
        mDataBinding.j.setImageBitmap(sBitmap);
        mDataBinding.k.setImageBitmap(sBitmap);
        mDataBinding.l.setImageBitmap(sBitmap);
    }

    @Override
    public void initView() {
        mDataBinding.b.setOnClickListener(new ViewClickListener(this, 6));
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.p.setOnClickListener(this);
        mDataBinding.r.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivRed) {
            // Both markers are reset first so that only one option ever shows as selected.
            clearSelection();
            type = 0;
            mDataBinding.d.setImageResource(R.drawable.icon_com_selected);
            mDataBinding.o.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivBlue) {
            clearSelection();
            type = 1;
            mDataBinding.m.setImageResource(R.drawable.icon_com_selected);
            mDataBinding.n.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivFinish) {
            saveImg();
        }
    }

    /**
     * 保存图片
     */
    private void saveImg() {
        showDialog(getString(R.string.reckon_ing));
        // The task is posted to this thread's looper rather than run inline, so the progress
        // dialog can show before the save starts one second later.
        new Handler().postDelayed(new CompositionSaveTask(this), 1000);
    }

    private void clearSelection() {
        mDataBinding.d.setImageResource(R.drawable.icon_com_select);
        mDataBinding.m.setImageResource(R.drawable.icon_com_select);
        mDataBinding.o.setVisibility(View.GONE);
        mDataBinding.n.setVisibility(View.GONE);
    }

    public static void onBackClick(CompositionPhotoActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Static accessor for the private type field.
     */
    public static int getType(CompositionPhotoActivity activity) {
        return activity.type;
    }
}

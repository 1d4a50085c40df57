/*
 * Prepares an ID photo from a source bitmap. It sends sBitmap to the human body segmentation API
 * on open, lets the user pick a background colour behind the result and optionally crop it, then
 * passes the output on. sBitmap and IdPhotoConfig.photoBean must be set before launch, and
 * initData relies on initView having created colorAdapter. CutPhotoResultListener and
 * CutPhotoCropCallback handle the segmentation result and the crop work, using the static
 * accessors at the bottom to read isClip and saveBitmap.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import config.IdPhotoConfig;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.IdPhotosBean;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityCutPhotoBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ViewClickListener;
import stark.common.apis.ApiManager;
import stark.common.basic.utils.RxUtil;

public class CutPhotoActivity extends BaseAc<ActivityCutPhotoBinding> {

    public static Bitmap sBitmap;
    /**
     * Becomes true once the crop tab is opened, and nothing in this class sets it back to false.
     */
    private boolean isClip = false;
    private ColorAdapter colorAdapter;
    /**
     * Index of the selected colour. It starts at 0, matching the first entry, which initData
     * builds as selected.
     */
    private int oldPosition;
    /**
     * Only set through setSaveBitmap and read through getSaveBitmap; no code in this class assigns
     * it directly.
     */
    private Bitmap saveBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_cut_photo;
    }

    @Override
    public void initData() {
        IdPhotosBean photoBean = IdPhotoConfig.photoBean;
        mDataBinding.tvCutTitle.setText(getString(R.string.cut_pic_x_y_cutv_title, photoBean.getPixelW() + "x" + photoBean.getPixelH(), photoBean.getCyW() + "x" + photoBean.getCyH()));
        mDataBinding.tvWidth.setText(photoBean.getPixelW() + getString(R.string.compose_px) + " / " + photoBean.getCyW() + getString(R.string.pic_cm));
        mDataBinding.tvHeight.setText(photoBean.getPixelH() + getString(R.string.compose_px) + " / " + photoBean.getCyH() + getString(R.string.pic_cm));

        // Segmentation starts before the colour list is filled; its result arrives later through
        // the listener while the progress dialog is shown.
        identify();

        // Five preset backgrounds. The first is marked selected and painted behind the photo
        // below, so the list, oldPosition and the view agree from the start.
        List<MyColorBean> list = new ArrayList<>();
        list.add(new MyColorBean("#428EDB", true));
        list.add(new MyColorBean("#02BFF3", false));
        list.add(new MyColorBean("#FFFFFF", false));
        list.add(new MyColorBean("#FF0000", false));
        list.add(new MyColorBean("#D9001B", false));
        colorAdapter.setList(list);
        mDataBinding.rlPhoto.setBackgroundColor(Color.parseColor(list.get(0).getColor()));
    }

    /**
     * 图像分割
     */
    private void identify() {
        showDialog(getString(R.string.idphoto_words));
        // The segmented result comes back through CutPhotoResultListener, which holds a reference
        // to this activity.
        ApiManager.humanApi().hmBodySegBmp(this, sBitmap, new CutPhotoResultListener(this));
    }

    @Override
    public void initView() {
        mDataBinding.ivCutBack.setOnClickListener(new ViewClickListener(this, 7));
        mDataBinding.tvSelColor.setOnClickListener(this);
        mDataBinding.tvCut.setOnClickListener(this);
        mDataBinding.tvNext.setOnClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 5));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvSelColor) {
            // Both tabs call clearSelection first, so only the tapped tab is highlighted and only
            // its panel is shown.
            clearSelection();
            mDataBinding.tvSelColor.setTextColor(Color.parseColor("#5AD9FF"));
            mDataBinding.rvColor.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvCut) {
            clearSelection();
            // Read back through isClip(activity) by code outside the class once the next step
            // runs.
            isClip = true;
            mDataBinding.tvCut.setTextColor(Color.parseColor("#5AD9FF"));
            mDataBinding.llCutTip.setVisibility(View.VISIBLE);
            mDataBinding.cropImageView.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvNext) {
            clipsImg();
        }
    }

    private void clearSelection() {
        mDataBinding.tvSelColor.setTextColor(Color.parseColor("#868484"));
        mDataBinding.tvCut.setTextColor(Color.parseColor("#868484"));
        mDataBinding.rvColor.setVisibility(View.GONE);
        mDataBinding.llCutTip.setVisibility(View.GONE);
        mDataBinding.cropImageView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is cleared before oldPosition moves. Example: with 0 selected, tapping 3
        // clears item 0, sets oldPosition to 3, marks item 3 and paints #FF0000. Tapping the
        // selected item clears it and sets it again, so it stays selected.
        colorAdapter.getItem(oldPosition).setSelect(false);
        oldPosition = position;
        colorAdapter.getItem(position).setSelect(true);
        // A full refresh redraws every cell, since up to two items changed.
        colorAdapter.notifyDataSetChanged();
        mDataBinding.rlPhoto.setBackgroundColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }

    /**
     * 裁剪
     */
    private void clipsImg() {
        showDialog(getString(R.string.idphoto_words));
        // INVISIBLE hides the crop frame but keeps its layout space while RxUtil runs the crop
        // callback.
        mDataBinding.cropImageView.setVisibility(View.INVISIBLE);
        RxUtil.create(new CutPhotoCropCallback(this));
    }

    public static void onBackClick(CutPhotoActivity activity, View view) {
        activity.onBackPressed();
    }

    public static boolean isClip(CutPhotoActivity activity) {
        return activity.isClip;
    }

    public static Bitmap getSaveBitmap(CutPhotoActivity activity) {
        return activity.saveBitmap;
    }

    public static void setSaveBitmap(CutPhotoActivity activity, Bitmap bitmap) {
        activity.saveBitmap = bitmap;
    }
}

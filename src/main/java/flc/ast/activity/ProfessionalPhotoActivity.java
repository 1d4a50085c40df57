/*
 * Shows an ID photo from sBitmap with its pixel and centimetre sizes, and lets the user lay
 * clothing images over it as stickers. initView builds two horizontal clothing lists, men's and
 * women's, and initData fills both with eleven drawables, the first meaning "none". Tapping the
 * men's or women's tab shows only that list. Tapping an item marks it selected, then either clears
 * all stickers or adds that clothing image as a sticker. Saving turns off the sticker helper flag,
 * shows a loading dialog and runs ProfessionalPhotoSaveTask one second later.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.StickerView;

import config.IdPhotoConfig;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ClothesAdapter;
import flc.ast.bean.IdPhotosBean;
import flc.ast.bean.MyClothesBean;
import flc.ast.databinding.ActivityProfessionalPhotoBinding;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType;

import java.util.ArrayList;
import java.util.List;

/**
 * 证件照界面
 */
public class ProfessionalPhotoActivity extends BaseAc<ActivityProfessionalPhotoBinding> {
    private ClothesAdapter manClothesAdapter;
    private ClothesAdapter womanClothesAdapter;
    /**
     * Index of the selected item in each list. Both start at 0, so the first tap deselects item 0
     * even though nothing was marked selected.
     */
    private int manPos;//男装下标
    private int womanPos;//女装下标

    /**
     * sBitmap is read only in initData, where it becomes the fixed-scale photo under the stickers.
     */
    public static Bitmap sBitmap;
    public static int type;

    @Override
    public int onCreate() {
        return R.layout.activity_professional_photo;
    }

    @Override
    public void initData() {
        // IdPhotoConfig.photoBean must be set before this screen opens, or the size texts fail
        // with a null reference.
        IdPhotosBean bean = IdPhotoConfig.photoBean;
        mDataBinding.tvSize.setText(bean.getPixelW() + getString(R.string.size_pixel) + " / " + bean.getCyW() + getString(R.string.size_cm));
        mDataBinding.tvSize2.setText(bean.getPixelH() + getString(R.string.size_pixel) + " / " + bean.getCyH() + getString(R.string.size_cm));

        // Scaling is turned off after fit-to-screen, so the photo keeps its fitted size.
        mDataBinding.dragRotateView.setImageBitmap(sBitmap);
        mDataBinding.dragRotateView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.dragRotateView.setScaleEnabled(false);
        //初始化男装数据
        List<MyClothesBean> myClothesBeans = new ArrayList<>();
        myClothesBeans.add(new MyClothesBean(R.drawable.ic_clothes_none, false));
        myClothesBeans.add(new MyClothesBean(R.drawable.ic_man_clothes1, false));
        myClothesBeans.add(new MyClothesBean(R.drawable.ic_man_clothes2, false));
        myClothesBeans.add(new MyClothesBean(R.drawable.ic_man_clothes3, false));
        myClothesBeans.add(new MyClothesBean(R.drawable.ic_man_clothes4, false));
        myClothesBeans.add(new MyClothesBean(R.drawable.ic_man_clothes5, false));
        myClothesBeans.add(new MyClothesBean(R.drawable.ic_man_clothes6, false));
        myClothesBeans.add(new MyClothesBean(R.drawable.ic_man_clothes7, false));
        myClothesBeans.add(new MyClothesBean(R.drawable.ic_man_clothes8, false));
        myClothesBeans.add(new MyClothesBean(R.drawable.ic_man_clothes9, false));
        myClothesBeans.add(new MyClothesBean(R.drawable.ic_man_clothes10, false));
        // manClothesAdapter and womanClothesAdapter are created in initView, so initView must run
        // before initData.
        manClothesAdapter.setList(myClothesBeans);
        //初始化女装数据
        List<MyClothesBean> myClothesBeans2 = new ArrayList<>();
        myClothesBeans2.add(new MyClothesBean(R.drawable.ic_clothes_none, false));
        myClothesBeans2.add(new MyClothesBean(R.drawable.ic_woman_clothes1, false));
        myClothesBeans2.add(new MyClothesBean(R.drawable.ic_woman_clothes2, false));
        myClothesBeans2.add(new MyClothesBean(R.drawable.ic_woman_clothes3, false));
        myClothesBeans2.add(new MyClothesBean(R.drawable.ic_woman_clothes4, false));
        myClothesBeans2.add(new MyClothesBean(R.drawable.ic_woman_clothes5, false));
        myClothesBeans2.add(new MyClothesBean(R.drawable.ic_woman_clothes6, false));
        myClothesBeans2.add(new MyClothesBean(R.drawable.ic_woman_clothes7, false));
        myClothesBeans2.add(new MyClothesBean(R.drawable.ic_woman_clothes8, false));
        myClothesBeans2.add(new MyClothesBean(R.drawable.ic_woman_clothes9, false));
        myClothesBeans2.add(new MyClothesBean(R.drawable.ic_woman_clothes10, false));
        womanClothesAdapter.setList(myClothesBeans2);
    }

    @Override
    public void initView() {
        mDataBinding.ivPhotoBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvMan.setOnClickListener(this);
        mDataBinding.tvWoman.setOnClickListener(this);
        //男装
        mDataBinding.rvClothesMan.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        manClothesAdapter = new ClothesAdapter();
        mDataBinding.rvClothesMan.setAdapter(manClothesAdapter);
        manClothesAdapter.setOnItemClickListener(this);
        //女装
        mDataBinding.rvClothesWoman.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        womanClothesAdapter = new ClothesAdapter();
        mDataBinding.rvClothesWoman.setAdapter(womanClothesAdapter);
        womanClothesAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSave:
                // The helper flag is cleared before the delayed save task runs, so the sticker
                // view is saved in that state. Nothing here turns the flag back on.
                mDataBinding.flIdPhoto.setShowHelpToolFlag(false);
                saveImg();
                break;
            case R.id.tvMan:
                // clearSelection greys both tabs and hides both lists first, so exactly one tab is
                // highlighted and one list is visible afterwards.
                clearSelection();
                mDataBinding.tvMan.setTextColor(Color.parseColor("#5AD9FF"));
                mDataBinding.rvClothesMan.setVisibility(View.VISIBLE);
                break;
            case R.id.tvWoman:
                clearSelection();
                mDataBinding.tvWoman.setTextColor(Color.parseColor("#5AD9FF"));
                mDataBinding.rvClothesWoman.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void clearSelection() {
        mDataBinding.tvMan.setTextColor(Color.parseColor("#868484"));
        mDataBinding.tvWoman.setTextColor(Color.parseColor("#868484"));
        mDataBinding.rvClothesMan.setVisibility(View.GONE);
        mDataBinding.rvClothesWoman.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each list tracks its own selection, but both draw into the same flIdPhoto sticker view.
        if (adapter == manClothesAdapter) {
            manClothesAdapter.getItem(manPos).setSelected(false);
            manPos = position;
            manClothesAdapter.getItem(manPos).setSelected(true);
            manClothesAdapter.notifyDataSetChanged();
            // Position 0 is the "none" item. Choosing it in either list clears every sticker,
            // including any added from the other list.
            if (position == 0) {
                StickerView stickerView = mDataBinding.flIdPhoto;
                stickerView.stickers.clear();
                stickerView.invalidate();
            } else {
                // Every non-zero tap adds one more sticker, and earlier ones stay until "none" is
                // chosen. For example, tapping man item 3 twice adds ic_man_clothes3 twice.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), manClothesAdapter.getItem(manPos).getClothesIcon());
                mDataBinding.flIdPhoto.addBitmap(bitmap);
            }
        } else if (adapter == womanClothesAdapter) {
            womanClothesAdapter.getItem(womanPos).setSelected(false);
            womanPos = position;
            womanClothesAdapter.getItem(womanPos).setSelected(true);
            womanClothesAdapter.notifyDataSetChanged();
            if (position == 0) {
                StickerView stickerView = mDataBinding.flIdPhoto;
                stickerView.stickers.clear();
                stickerView.invalidate();
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), womanClothesAdapter.getItem(womanPos).getClothesIcon());
                mDataBinding.flIdPhoto.addBitmap(bitmap);
            }
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.save_loading));
        // Same delayed-save pattern as the edit screen: the loading dialog appears at once and the
        // task runs 1000 ms later on the calling thread's Looper.
        new Handler().postDelayed(new ProfessionalPhotoSaveTask(ProfessionalPhotoActivity.this), 1000);
    }

}

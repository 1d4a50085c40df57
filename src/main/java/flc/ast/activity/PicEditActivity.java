/*
 * Shows one image decoded from sImgPath and lets the user open an editing tool, run old-photo
 * repair, or save. Each bottom tab picks a FuncBean from mFuncItems by index, and
 * showFragmentByFunc swaps the title bar into edit mode and puts the matching fragment into
 * fl_container. Every tool reads and replaces the shared mRetBitmap through getMainBit and
 * changeMainBitmap. The back button checks mode to decide between leaving the screen and asking
 * the open tool's fragment to go back. Saving shows a loading dialog and runs PicEditSaveTask one
 * second later.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.StringUtils;
import com.stark.imgedit.model.FuncBean;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import ad.callback.AdCallbackRouter;
import flc.ast.BaseAc;
import flc.ast.BaseEditFragment;
import flc.ast.R;
import flc.ast.databinding.ActivityPicEditBinding;
import flc.ast.fragment.BeautyFragment;
import flc.ast.fragment.ColorTuneFragment;
import flc.ast.fragment.CropFragment;
import flc.ast.fragment.FilterFragment;
import flc.ast.fragment.RotateFragment;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.apis.ApiManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * 编辑图片界面
 */
public class PicEditActivity extends BaseAc<ActivityPicEditBinding> {
    /**
     * Read in initData; an image path that StringUtils.isSpace accepts leaves mRetBitmap null and the view
     * empty.
     */
    public static String sImgPath;

    /**
     * Starts as the file decoded in initData, which is null when the path is blank or
     * BitmapFactory cannot decode it. It is later replaced through changeMainBitmap or
     * setRetBitmap.
     */
    private Bitmap mRetBitmap;//修改后的bitmap

    /**
     * These values serve both as the current mode and as the func id stored in each FuncBean, so
     * the switches in onBackPressed and showFragmentByFunc must use the same numbers.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_FILTER = 2;
    public static final int MODE_CROP = 3;
    public static final int MODE_ROTATE = 4;
    public static final int MODE_BEAUTY = 7;
    public static final int MODE_COLOR_TUNE = 8;

    /**
     * Only read here, by onBackPressed. Any value other than the five tool modes falls through to
     * the normal back behaviour.
     */
    public int mode = MODE_NONE;


    private List<FuncBean> mFuncItems;

    private BeautyFragment mBeautyFragment;
    private FilterFragment mFilterFragment;
    private CropFragment mCropFragment;
    private RotateFragment mRotateFragment;
    private ColorTuneFragment mColorTuneFragment;

    /**
     * These are public and assigned in initView, so they are null until initView has run.
     */
    public ImageViewTouch mImgView;
    public CropImageView mCropView;
    public RotateImageView mRotateImageView;

    private StkLinearLayout llRepair;
    private TextView tvRepairNum;
    private TextView tvRepairSuc;
    private Dialog myRepairDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_edit;
    }

    @Override
    public void onBackPressed() {
        // In a tool mode the fragment's backToMain handles back instead of closing the activity.
        // That fragment must already exist, because its field is only set the first time that tool
        // is shown.
        switch (mode) {
            case MODE_NONE:
                super.onBackPressed();
                break;
            case MODE_FILTER:
                mFilterFragment.backToMain();
                break;
            case MODE_CROP:
                mCropFragment.backToMain();
                break;
            case MODE_ROTATE:
                mRotateFragment.backToMain();
                break;
            case MODE_BEAUTY:
                mBeautyFragment.backToMain();
                break;
            case MODE_COLOR_TUNE:
                mColorTuneFragment.backToMain();
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    @Override
    public void initData() {
        // isSpace is true for null, empty or whitespace-only paths, so decoding is skipped and the
        // image view is given null.
        mRetBitmap = StringUtils.isSpace(sImgPath) ? null : BitmapFactory.decodeFile(sImgPath);

        // The list order fixes which tool each tab opens, because onClickCallback indexes into it
        // by position.
        mFuncItems = getFuncData();
        mDataBinding.ivEdit.setImageBitmap(mRetBitmap);
        mDataBinding.ivEdit.setDisplayType(DisplayType.FIT_TO_SCREEN);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.flContainer);

        // The toolbar back icon goes through onBackPressed, so it closes the open tool first, just
        // like the system back key.
        mDataBinding.ivEditBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvFilter.setOnClickListener(this);
        mDataBinding.tvBeauty.setOnClickListener(this);
        mDataBinding.tvRotate.setOnClickListener(this);
        mDataBinding.tvTune.setOnClickListener(this);
        mDataBinding.tvOldPhoto.setOnClickListener(this);
        mDataBinding.tvRepair.setOnClickListener(this);
        mImgView = mDataBinding.ivEdit;
        mCropView = mDataBinding.mCropView;
        mRotateImageView = mDataBinding.rotateImageView;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvOldPhoto:
                // Each tab maps to a fixed index. For example, tvOldPhoto takes index 0, which
                // getFuncData fills with MODE_BEAUTY, so it opens BeautyFragment.
                showFragmentByFunc(mFuncItems.get(0));
                break;
            case R.id.tvFilter:
                showFragmentByFunc(mFuncItems.get(1));
                break;
            case R.id.tvRotate:
                showFragmentByFunc(mFuncItems.get(2));
                break;
            case R.id.tvBeauty:
                showFragmentByFunc(mFuncItems.get(3));
                break;
            case R.id.tvTune:
                showFragmentByFunc(mFuncItems.get(4));
                break;
            case R.id.tvSave:
                saveImg();
                break;
            case R.id.tvRepair:
                repair();
                break;
        }
    }

    private List<FuncBean> getFuncData() {
        // Returns the cached list, so the five items are built only once per activity instance.
        if (mFuncItems != null) {
            return mFuncItems;
        }
        mFuncItems = new ArrayList<>();
        mFuncItems.add(new FuncBean(MODE_BEAUTY, getString(R.string.beauty), R.drawable.ic_func_beauty));
        mFuncItems.add(new FuncBean(MODE_FILTER, getString(R.string.filter_mode), R.drawable.ic_func_filter));
        mFuncItems.add(new FuncBean(MODE_CROP, getString(R.string.crop_mode), R.drawable.ic_func_crop));
        mFuncItems.add(new FuncBean(MODE_ROTATE, getString(R.string.rotate_mode), R.drawable.ic_func_rotate));
        mFuncItems.add(new FuncBean(MODE_COLOR_TUNE, getString(R.string.color_tune), R.drawable.ic_func_color_tune));

        return mFuncItems;
    }

    /**
     * Counterpart of showEdit: it restores the "edit" title and the function bar, and hides the
     * edit area.
     */
    public void showFunc() {
        mDataBinding.tvTitle.setText(getString(R.string.edit));
        mDataBinding.llFunc.setVisibility(View.VISIBLE);
        mDataBinding.rlEdit.setVisibility(View.INVISIBLE);
    }

    private void showEdit(String name) {
        mDataBinding.tvTitle.setText(name);
        mDataBinding.llFunc.setVisibility(View.GONE);
        mDataBinding.rlEdit.setVisibility(View.VISIBLE);
    }

    private void showBeautyFragment() {
        // A fragment is created once and then reused. A reused fragment gets onShow before it goes
        // back into the container, while a newly created one does not.
        if (mBeautyFragment == null) {
            mBeautyFragment = BeautyFragment.newInstance();
        } else {
            mBeautyFragment.onShow();
        }
        showFragment(mBeautyFragment);
    }

    private void showFilterFragment() {
        if (mFilterFragment == null) {
            mFilterFragment = FilterFragment.newInstance();
        } else {
            mFilterFragment.onShow();
        }
        showFragment(mFilterFragment);
    }

    private void showCropFragment() {
        if (mCropFragment == null) {
            mCropFragment = CropFragment.newInstance();
        } else {
            mCropFragment.onShow();
        }
        showFragment(mCropFragment);
    }

    private void showRotateFragment() {
        if (mRotateFragment == null) {
            mRotateFragment = RotateFragment.newInstance();
        } else {
            mRotateFragment.onShow();
        }
        showFragment(mRotateFragment);
    }

    private void showColorTuneFragment() {
        if (mColorTuneFragment == null) {
            mColorTuneFragment = ColorTuneFragment.newInstance();
        } else {
            mColorTuneFragment.onShow();
        }
        showFragment(mColorTuneFragment);
    }

    private void showFragment(BaseEditFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes whichever tool fragment is currently in fl_container, and commit
        // schedules the swap rather than running it at once.
        ft.replace(R.id.fl_container, fragment);
        ft.commit();
    }

    //替换当前显示的bitmap
    public void changeMainBitmap(Bitmap newBit, boolean needRecycleOld) {
        // A null bitmap is ignored, so a failed edit leaves the current image in place.
        if (newBit == null) {
            return;
        }
        // Passing the same instance again does not refresh the view.
        if (mRetBitmap != newBit) {
            mRetBitmap = newBit;
            mImgView.setImageBitmap(mRetBitmap);
            mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        }

    }

    //获取当前处理后的bitmap
    public Bitmap getMainBit() {
        // May be null if the starting path was blank or could not be decoded.
        return mRetBitmap;
    }

    private void showFragmentByFunc(FuncBean item) {
        // showEdit runs before the fragment is chosen, so a func id with no case still switches
        // the screen into edit layout without adding a fragment.
        if (item != null) {
            showEdit(item.getName());
            switch (item.getFunc()) {
                case MODE_FILTER:
                    showFilterFragment();
                    break;
                case MODE_CROP:
                    showCropFragment();
                    break;
                case MODE_ROTATE:
                    showRotateFragment();
                    break;
                case MODE_BEAUTY:
                    showBeautyFragment();
                    break;
                case MODE_COLOR_TUNE:
                    showColorTuneFragment();
                    break;
            }
        }

    }


    private void repair() {
        // repairDialog must run first, because it creates the dialog and finds tvRepairNum. A new
        // dialog is built on every repair.
        repairDialog();
        myRepairDialog.show();

        Random random = new Random();
        // nextInt(80) gives 0 to 79, so the text reads like "37" followed by the resource suffix.
        tvRepairNum.setText(random.nextInt(80) + getString(R.string.tv_repairSuc_num));
        //修复图片
        ApiManager.visionAiApi().repairOldPhoto(PicEditActivity.this, getMainBit(), new AdCallbackRouter(PicEditActivity.this, 23));
    }

    private void repairDialog() {
        myRepairDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_repair, null);
        myRepairDialog.setContentView(view);
        // The back key can cancel the dialog, but a tap outside it cannot.
        myRepairDialog.setCancelable(true);
        myRepairDialog.setCanceledOnTouchOutside(false);
        Window window = myRepairDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplying by 1.0 makes the dialog as wide as the screen; on a 1080-pixel-wide display,
        // lp.width becomes 1080.
        lp.width = (int) (dm.widthPixels * 1.0);
        window.setAttributes(lp);
        llRepair = view.findViewById(R.id.ll_repair);
        tvRepairNum = view.findViewById(R.id.tv_repairNum);
        tvRepairSuc = view.findViewById(R.id.tv_repairSuc);
    }

    private void saveImg() {
        showDialog(getString(R.string.save_loading));
        // new Handler() binds to the calling thread's Looper, which here is the main thread
        // handling the click. The save task runs on it after 1000 ms, while the loading dialog is
        // showing.
        new Handler().postDelayed(new PicEditSaveTask(PicEditActivity.this), 1000);
    }

    /**
     * These static accessors expose the private bitmap, the repair result text view and the repair
     * dialog to code outside this class.
     */
    public static Bitmap getRetBitmap(PicEditActivity activity) {
        return activity.mRetBitmap;
    }

    public static void setRetBitmap(PicEditActivity activity, Bitmap bitmap) {
        activity.mRetBitmap = bitmap;
    }

    public static TextView getTvRepairSuc(PicEditActivity activity) {
        return activity.tvRepairSuc;
    }

    public static Dialog getRepairDialog(PicEditActivity activity) {
        return activity.myRepairDialog;
    }

}

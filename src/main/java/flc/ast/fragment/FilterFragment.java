/*
 * Lets the user preview filters on the current image, then commit one or leave the image
 * unchanged. onShow takes the activity's main bitmap as the source and clears any earlier result.
 * Tapping a row marks it and starts a FilterCallback with that row's position as the filter index;
 * the callback writes the preview back through the static accessors. Applying replaces the main
 * bitmap with the preview, while going back shows the main bitmap again; both set the activity
 * mode to MODE_NONE and show the main functions.
 */
package flc.ast.fragment;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseEditFragment;
import flc.ast.R;
import flc.ast.activity.PicEditActivity;
import flc.ast.adapter.PictureFilterAdapter;
import flc.ast.bean.MyPictureFilterBean;
import flc.ast.databinding.FragmentFilterBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class FilterFragment extends BaseEditFragment<FragmentFilterBinding> {

    /**
     * Written to the activity's mode while this screen is active.
     */
    public static final int INDEX = 2;

    /**
     * Position of the selected row, which is also the filter index passed to FilterCallback.
     */
    private int oldPosition;
    private Bitmap mImgBitmap;
    /**
     * Last filtered preview; it is null until a filter finishes after onShow.
     */
    private Bitmap mFilterBitmap;
    private PictureFilterAdapter filterAdapter;

    private void applyFilterImage() {
        // Committed before backToMain, which then displays whatever getMainBit returns.
        mImgEditActivity
                .changeMainBitmap(mFilterBitmap, true);
        backToMain();
    }

    /**
     * These static accessors let FilterCallback read and write the private bitmaps.
     */
    public static Bitmap getFilterBitmap(FilterFragment fragment) {
        return fragment.mFilterBitmap;
    }

    public static Bitmap getImgBitmap(FilterFragment fragment) {
        return fragment.mImgBitmap;
    }

    public static void setFilterBitmap(FilterFragment fragment, Bitmap filterBitmap) {
        fragment.mFilterBitmap = filterBitmap;
    }

    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_filter;
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.showFunc();
    }

    @Override
    public void initData() {
        // The twelve rows take the first twelve names of R.array.filter_names by position, so the
        // array must hold at least twelve entries; only the first row starts selected.
        String[] filterNames = getResources().getStringArray(R.array.filter_names);
        List<MyPictureFilterBean> filterBeanList = new ArrayList<>();
        filterBeanList.add(new MyPictureFilterBean(filterNames[0], "#00000000", true));
        filterBeanList.add(new MyPictureFilterBean(filterNames[1], "#323333", false));
        filterBeanList.add(new MyPictureFilterBean(filterNames[2], "#C376F3", false));
        filterBeanList.add(new MyPictureFilterBean(filterNames[3], "#6F7171", false));
        filterBeanList.add(new MyPictureFilterBean(filterNames[4], "#505151", false));
        filterBeanList.add(new MyPictureFilterBean(filterNames[5], "#999999", false));
        filterBeanList.add(new MyPictureFilterBean(filterNames[6], "#513232", false));
        filterBeanList.add(new MyPictureFilterBean(filterNames[7], "#787A7A", false));
        filterBeanList.add(new MyPictureFilterBean(filterNames[8], "#5000FF00", false));
        filterBeanList.add(new MyPictureFilterBean(filterNames[9], "#500000FF", false));
        filterBeanList.add(new MyPictureFilterBean(filterNames[10], "#50FF0000", false));
        filterBeanList.add(new MyPictureFilterBean(filterNames[11], "#50FFFF00", false));
        filterAdapter.setList(filterBeanList);
        // Called after setList because onShow reads rows 0 and oldPosition from the adapter.
        onShow();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivApply.setOnClickListener(this);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new PictureFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivCancel) {
            backToMain();
        } else if (id == R.id.ivConfirm) {
            applyFilterImage();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unmarks the previous row, marks the new one and refreshes only those two rows; tapping
        // the selected row again reruns the same filter.
        filterAdapter.getItem(oldPosition).setSelect(false);
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        filterAdapter.getItem(oldPosition).setSelect(true);
        filterAdapter.notifyItemChanged(oldPosition);
        setFilter(oldPosition);
    }

    private void setFilter(int filterIndex) {
        // The dialog stays up until FilterCallback.accept dismisses it.
        showDialog(getString(R.string.filter_loading));
        RxUtil.create(new FilterCallback(this, filterIndex));
    }

    @Override
    public void onShow() {
        // backToMain sets mode back to 0.
        mImgEditActivity.mode = INDEX;
        mImgBitmap = mImgEditActivity.getMainBit();
        mFilterBitmap = null;
        // The null check covers a call made before initView has created the adapter; otherwise the
        // selection returns to row 0 to match the cleared preview.
        if (filterAdapter != null) {
            filterAdapter.getItem(oldPosition).setSelect(false);
            filterAdapter.getItem(0).setSelect(true);
            oldPosition = 0;
            filterAdapter.notifyDataSetChanged();
        }
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
    }
}

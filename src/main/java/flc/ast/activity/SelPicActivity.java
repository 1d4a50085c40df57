/*
 * Lets the user pick device pictures in two modes set by the static type. Pictures load only after
 * the album permission request, through a callback class. In single mode a tap on a grid item
 * opens the editor at once. In multi mode each tap toggles the item's checked flag and mirrors it
 * into the horizontal strip. Tapping a strip item removes it and unchecks the matching grid
 * entries. Next needs at least two strip paths and hands a copy of them to PuzzleActivity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.adapter.SelPictureShowAdapter;
import flc.ast.databinding.ActivitySelPicBinding;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks device pictures. Type 0: one picture, opened in PicEditActivity. Type 1: several, collected
 * in the strip below the grid and joined in PuzzleActivity.
 */
public class SelPicActivity extends BaseAc<ActivitySelPicBinding> {

    /**
     * Set by the caller before launch.
     */
    public static int type;
    /**
     * The grid of device pictures; its entities carry the checked flag.
     */
    private SelPictureAdapter pictureAdapter;
    /**
     * Holds path strings only, in the order they were checked.
     */
    private SelPictureShowAdapter showAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivSelBack.setOnClickListener(v -> onBackPressed());
        // The picture grid has three columns.
        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.rvPicture.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelShow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        showAdapter = new SelPictureShowAdapter();
        mDataBinding.rvSelShow.setAdapter(showAdapter);
        showAdapter.setOnItemClickListener(this);
        mDataBinding.tvSelNext.setOnClickListener(this);
        // Any type other than 1 hides the strip and the next button, and is otherwise handled like
        // type 0 in this class.
        int several = type == 1 ? View.VISIBLE : View.GONE;
        mDataBinding.rvSelShow.setVisibility(several);
        mDataBinding.tvSelNext.setVisibility(several);
    }

    @Override
    public void initData() {
        // Nothing is listed until this request's callback runs. The description text is shown
        // along with the permission request.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.perm_album_desc))
                .callback(new SelPicPermissionCallback(this)).request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A strip tap removes that path and then clears the check mark on every grid entity with
        // the same path. Because of this the next grid tap on that picture checks it again instead
        // of unchecking it.
        if (adapter == showAdapter) {
            String path = showAdapter.getItem(position);
            showAdapter.removeAt(position);
            // Scans the whole grid rather than stopping at the first match, so duplicate paths are
            // all unchecked.
            for (int i = 0; i < pictureAdapter.getData().size(); i++) {
                SelectMediaEntity entity = pictureAdapter.getItem(i);
                if (entity.isChecked() && entity.getPath().equals(path)) {
                    entity.setChecked(false);
                    pictureAdapter.notifyItemChanged(i);
                }
            }
            return;
        }
        SelectMediaEntity entity = pictureAdapter.getItem(position);
        // In single mode the item is never checked, and the path goes through the static
        // PicEditActivity.sImgPath before launch.
        if (type == 0) {
            PicEditActivity.sImgPath = entity.getPath();
            startActivity(PicEditActivity.class);
            return;
        }
        // Multi mode: the flag flips first, and the new value decides whether the path is added to
        // the strip or removed from it.
        entity.setChecked(!entity.isChecked());
        pictureAdapter.notifyItemChanged(position);
        if (entity.isChecked()) {
            showAdapter.addData(entity.getPath());
        } else {
            showAdapter.remove(entity.getPath());
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.tvSelNext) {
            // With zero or one picture chosen, a toast is shown and PuzzleActivity does not open.
            if (showAdapter.getData().size() < 2) {
                ToastUtils.showShort(R.string.sel_pic_min_two);
                return;
            }
            // Copying means later edits to the strip do not change the list PuzzleActivity has
            // already received.
            PuzzleActivity.listPath = new ArrayList<>(showAdapter.getData());
            startActivity(PuzzleActivity.class);
        }
    }

    public static void loadPictures(SelPicActivity activity) {
        // Hands loading to a callback object run through RxUtil.create. That callback fills the
        // grid through getAdapter.
        RxUtil.create(new SelPicLoadCallback(activity));
    }

    public static SelPictureAdapter getAdapter(SelPicActivity activity) {
        return activity.pictureAdapter;
    }
}

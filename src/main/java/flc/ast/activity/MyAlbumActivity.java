/*
 * Lets the user pick one photo from the device album and routes it to one of three editors. The
 * static type must be set before launch: 0 opens CutPhotoActivity, 1 ProfessionalPhotoActivity and
 * 2 CompositionPhotoActivity; any other value only marks the item. Loading waits for the media
 * permission through AlbumPermissionCallback, and AlbumLoadCallback runs the load.
 * getPictureAdapter and reloadData are the static entry points to this instance from outside the
 * class.
 */
package flc.ast.activity;

import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivityMyAlbumBinding;

import listener.ViewClickListener;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MyAlbumActivity extends BaseAc<ActivityMyAlbumBinding> {

    /**
     * Being static, it keeps the last value set by any caller until another caller sets it again.
     */
    public static int type;
    private String selPath = "";
    private SelPictureAdapter pictureAdapter;
    /**
     * Starts at 0, so the first tap unchecks item 0 even if it was never checked. Example: a first
     * tap on 4 unchecks 0, checks 4 and redraws both.
     */
    private int oldPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_my_album;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.imageView.setOnClickListener(new ViewClickListener(this, 9));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recycleView.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the two affected rows are redrawn, the old one first.
        pictureAdapter.getItem(oldPosition).setChecked(false);
        pictureAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        pictureAdapter.getItem(position).setChecked(true);
        pictureAdapter.notifyItemChanged(position);
        String path = pictureAdapter.getItem(position).getPath();
        selPath = path;
        if (type == 0) {
            // The file is decoded on the main thread. The bitmap stays null when StringUtils.isSpace(path) is
            // true, and the editor still opens.
            CutPhotoActivity.sBitmap = !StringUtils.isSpace(path) ? BitmapFactory.decodeFile(path) : null;
            startActivity(CutPhotoActivity.class);
        } else if (type == 1) {
            ProfessionalPhotoActivity.sBitmap = !StringUtils.isSpace(path) ? BitmapFactory.decodeFile(path) : null;
            // Sets the editor's own static type to 1 before launching it.
            ProfessionalPhotoActivity.type = 1;
            startActivity(ProfessionalPhotoActivity.class);
        } else if (type == 2) {
            CompositionPhotoActivity.sBitmap = !StringUtils.isSpace(path) ? BitmapFactory.decodeFile(path) : null;
            startActivity(CompositionPhotoActivity.class);
        }
    }

    private void getPermission() {
        // Asks for album access with an explanation text; AlbumPermissionCallback decides what
        // happens once the permission is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.perm_album_desc))
            .callback(new AlbumPermissionCallback(this)).request();
    }

    private void getData() {
        RxUtil.create(new AlbumLoadCallback(this));
    }

    public static void onBackClick(MyAlbumActivity activity, View view) {
        activity.onBackPressed();
    }

    public static SelPictureAdapter getPictureAdapter(MyAlbumActivity activity) {
        return activity.pictureAdapter;
    }

    public static void reloadData(MyAlbumActivity activity) {
        activity.getData();
    }
}

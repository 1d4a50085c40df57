/*
 * Shows ID photo specifications in three tabs and links to the common photo and album screens.
 * Each tab loads its list from an asset JSON file and shows the first three entries. The chosen
 * spec is kept in the static IdPhotoConfig.photoBean, which a list tap overwrites before opening
 * PhotoDetailActivity. The album entries set the static MyAlbumActivity.type before starting that
 * activity.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.CommonPhotoActivity;
import flc.ast.activity.MyAlbumActivity;
import flc.ast.activity.PhotoDetailActivity;
import flc.ast.adapter.IdPhotoAdapter;
import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.FragmentIdPhotoBinding;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import config.IdPhotoConfig;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IOUtil;

public class IdPhotoFragment extends BaseNoModelFragment<FragmentIdPhotoBinding> {

    /**
     * Created in initView, which must run before updateView fills it.
     */
    private IdPhotoAdapter idPhotoAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_id_photo;
    }

    @Override
    public void initData() {
        // Loads the list for tab 0 on startup.
        updateView(0);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.eventContainer);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.extraEventContainer);
        mDataBinding.ivCommonPhoto.setOnClickListener(this);
        mDataBinding.ivAlbumType1.setOnClickListener(this);
        mDataBinding.ivAlbumType2.setOnClickListener(this);
        mDataBinding.tvTab0.setOnClickListener(this);
        mDataBinding.tvTab1.setOnClickListener(this);
        mDataBinding.tvTab2.setOnClickListener(this);
        mDataBinding.rvIdPhoto.setLayoutManager(new LinearLayoutManager(mContext));
        idPhotoAdapter = new IdPhotoAdapter();
        mDataBinding.rvIdPhoto.setAdapter(idPhotoAdapter);
        idPhotoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.rlCommonPhoto:
                startActivity(CommonPhotoActivity.class);
                break;
            case R.id.rlAlbumCompose:
                // Set before startActivity so the value is already in place when the album screen
                // starts; the clothes entry uses 1 and the compose entry uses 2.
                MyAlbumActivity.type = 2;
                startActivity(MyAlbumActivity.class);
                break;
            case R.id.rlAlbumClothes:
                MyAlbumActivity.type = 1;
                startActivity(MyAlbumActivity.class);
                break;
            case R.id.tvTab0:
                // Each tab first resets all three labels to 12 sp black, then enlarges its own
                // label to 15 sp white, so only one label looks selected.
                clearSelection();
                mDataBinding.tvTab0.setTextSize(15);
                mDataBinding.tvTab0.setTextColor(Color.parseColor("#FFFFFF"));
                updateView(0);
                break;
            case R.id.tvTab1:
                clearSelection();
                mDataBinding.tvTab1.setTextSize(15);
                mDataBinding.tvTab1.setTextColor(Color.parseColor("#FFFFFF"));
                updateView(1);
                break;
            case R.id.tvTab2:
                clearSelection();
                mDataBinding.tvTab2.setTextSize(15);
                mDataBinding.tvTab2.setTextColor(Color.parseColor("#FFFFFF"));
                updateView(2);
                break;
        }
    }

    private void updateView(int index) {
        try {
            // A TypeToken keeps the generic element type, which Gson needs in order to build
            // IdPhotosBean objects rather than plain maps.
            Type listType = new TypeToken<List<IdPhotosBean>>() {
            }.getType();
            // The file name is built from the tab index, e.g. index 1 reads idPhoto1.json from the
            // assets.
            List<IdPhotosBean> idPhotosBeanList = GsonUtils.fromJson(IOUtil.readStream2Str(mContext.getAssets().open("idPhoto" + index + ".json")), listType);
            // Shows only the first three entries; a list with fewer than three is shown whole.
            idPhotoAdapter.setList(idPhotosBeanList.subList(0, Math.min(3, idPhotosBeanList.size())));
            // When no spec is set yet, the list must be non-empty, because get(0) throws
            // IndexOutOfBoundsException on an empty list.
            if (IdPhotoConfig.photoBean == null) {
                // The album entries open screens that read the spec: until one is tapped, the first listed stands.
                IdPhotoConfig.photoBean = idPhotosBeanList.get(0);
            }
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown unchecked and reaches the caller instead
            // of leaving the list empty.
            throw new RuntimeException(e);
        }
    }

    private void clearSelection() {
        mDataBinding.tvTab0.setTextSize(12);
        mDataBinding.tvTab0.setTextColor(Color.parseColor("#000000"));
        mDataBinding.tvTab1.setTextSize(12);
        mDataBinding.tvTab1.setTextColor(Color.parseColor("#000000"));
        mDataBinding.tvTab2.setTextSize(12);
        mDataBinding.tvTab2.setTextColor(Color.parseColor("#000000"));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped row replaces any spec set earlier, including the default set in updateView.
        IdPhotoConfig.photoBean = idPhotoAdapter.getItem(position);
        startActivity(PhotoDetailActivity.class);
    }
}

/*
 * Shows a list of ID photo specifications read from the bundled asset idPhoto0.json, and opens the
 * detail screen for the one tapped. getData writes into the adapter that initView creates, so it
 * relies on initView having run first; otherwise setList would hit a null field. The tapped item
 * is passed on through the static IdPhotoConfig.photoBean, so PhotoDetailActivity reads whatever
 * was stored last.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import config.IdPhotoConfig;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CommonPhotoAdapter;
import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.ActivityCommonPhotoBinding;

import java.io.IOException;
import java.util.List;

import listener.ViewClickListener;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IOUtil;

public class CommonPhotoActivity extends BaseAc<ActivityCommonPhotoBinding> {

    private CommonPhotoAdapter commonPhotoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_common_photo;
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        try {
            // An IOException while opening or reading the asset is rethrown unchecked, so a
            // missing or unreadable file crashes the screen rather than showing an empty list.
            String jsonInfo = IOUtil.readStream2Str(mContext.getAssets().open("idPhoto0.json"));
            // The anonymous TypeToken subclass keeps the generic List<IdPhotosBean> type at
            // runtime, so Gson builds beans and not plain maps.
            List<IdPhotosBean> idPhotos = GsonUtils.fromJson(jsonInfo, new TypeToken<List<IdPhotosBean>>() {

            }.getType());
            commonPhotoAdapter.setList(idPhotos);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.imageView.setOnClickListener(new ViewClickListener(this, 5));
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        commonPhotoAdapter = new CommonPhotoAdapter();
        mDataBinding.recycleView.setAdapter(commonPhotoAdapter);
        commonPhotoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // This static field is the hand-off to PhotoDetailActivity, which reads it in its
        // initData, so it must be set before startActivity.
        IdPhotoConfig.photoBean = commonPhotoAdapter.getItem(position);
        startActivity(PhotoDetailActivity.class);
    }

    public static void onBackClick(CommonPhotoActivity activity, View view) {
        activity.onBackPressed();
    }
}

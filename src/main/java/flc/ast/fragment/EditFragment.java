/*
 * Home page that opens picture selection for the edit tools and lists saved edited works in a
 * two-column grid. Each tool click sets the static SelPicActivity.type before starting that
 * activity: 1 for the puzzle entry and 0 for every other handled id. The saved-works list is
 * rebuilt on every onResume from the image files in the app's internal myEditWork folder, so works
 * saved while the page was hidden appear on return.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.R;
import flc.ast.activity.SelPicActivity;
import flc.ast.adapter.ShotRecordAdapter;
import flc.ast.databinding.FragmentEditBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * 编辑
 */
public class EditFragment extends BaseNoModelFragment<FragmentEditBinding> {

    private ShotRecordAdapter recordAdapter;
    /**
     * The same list is reused for every refresh: getData clears and refills it, then gives it to
     * the adapter.
     */
    private List<String> listShow = new ArrayList<>();

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.statContainer1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.statContainer5);

        mDataBinding.tvAll.setOnClickListener(this);
        mDataBinding.banner.setOnClickListener(this);
        mDataBinding.ivPic.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.ivCinemagraph.setOnClickListener(this);
        mDataBinding.tvAllRecord.setOnClickListener(this);
        mDataBinding.tvSelRecord.setOnClickListener(this);
        mDataBinding.rvRecord.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new ShotRecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llEditPic:
            case R.id.llEditEraser:
            case R.id.llEditEdit:
            case R.id.llEditCinemagraph:
            case R.id.rlEditBanner:
            case R.id.rlEditAll:
            case R.id.rlEditRecord:
                // type is static and is set before starting the activity, so the value is in place
                // when the activity opens.
                SelPicActivity.type = 0;
                startActivity(SelPicActivity.class);
                break;
            case R.id.rlEditPuzzle:
                SelPicActivity.type = 1;
                startActivity(SelPicActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up works saved since the page was last visible.
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit;
    }

    private void getData() {
        listShow.clear();
        // Lists only the folder's direct files, because recursion is off, and keeps those that
        // ImageUtils.isImage accepts.
        List<File> list = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myEditWork"), ImageUtils::isImage, false);
        if (list.size() > 0) {
            for (File f : list) {
                listShow.add(f.getPath());
            }
        }
        // With no saved works, the grid is hidden rather than left as an empty area.
        if (listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvRecord.setVisibility(View.GONE);
        }
    }
}

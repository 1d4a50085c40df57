package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.IdPhotoFragment;

/**
 * Main screen: three tabs (home with the camera entry, edit, ID photo). The save screens return
 * here when their work is stored.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private final Fragment[] mFragments = {new HomeFragment(), new EditFragment(), new IdPhotoFragment()};
    private Fragment mCurrent;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tabHome.setOnClickListener(this);
        mDataBinding.tabEdit.setOnClickListener(this);
        mDataBinding.tabIdPhoto.setOnClickListener(this);
        showTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tabHome) {
            showTab(0);
        } else if (id == R.id.tabEdit) {
            showTab(1);
        } else if (id == R.id.tabIdPhoto) {
            showTab(2);
        }
    }

    private void showTab(int index) {
        TextView[] tabs = {mDataBinding.tabHome, mDataBinding.tabEdit, mDataBinding.tabIdPhoto};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(Color.parseColor(i == index ? "#5AD9FF" : "#868484"));
        }
        Fragment fragment = mFragments[index];
        if (fragment == mCurrent) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrent != null) {
            ft.hide(mCurrent);
        }
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.homeContainer, fragment);
        }
        ft.commit();
        mCurrent = fragment;
    }
}

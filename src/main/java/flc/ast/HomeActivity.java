/*
 * Hosts the three main tabs in one container, showing one fragment at a time. Tapping a tab calls
 * showTab with its index. showTab recolours the labels, then in a single transaction hides the
 * other fragments and shows or lazily creates the chosen one. Fragments are never removed once
 * added, so each tab keeps its state while hidden.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

    /**
     * Prefix for the fragment tags, so the tags are homeTab0, homeTab1 and homeTab2, one per tab
     * index.
     */
    private static final String TAG = "homeTab";

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tabHome.setOnClickListener(this);
        mDataBinding.tabEdit.setOnClickListener(this);
        mDataBinding.tabIdPhoto.setOnClickListener(this);
        // Opens on the home tab, which creates only that tab's fragment. The other two are built
        // on their first tap.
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

    /**
     * index must be 0, 1 or 2. Any other value hides every added tab and shows none.
     */
    private void showTab(int index) {
        TextView[] tabs = {mDataBinding.tabHome, mDataBinding.tabEdit, mDataBinding.tabIdPhoto};
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab gets #5AD9FF text and the rest get #868484.
            tabs[i].setTextColor(Color.parseColor(i == index ? "#5AD9FF" : "#868484"));
            // Tabs are found by tag, so fragments restored after a recreation are reused.
            Fragment fragment = fm.findFragmentByTag(TAG + i);
            if (i != index) {
                if (fragment != null) {
                    ft.hide(fragment);
                }
            } else if (fragment == null) {
                // First visit to a tab: index 0 builds HomeFragment, 1 builds EditFragment and 2
                // builds IdPhotoFragment, all tagged for later lookup.
                ft.add(R.id.homeContainer, i == 0 ? new HomeFragment() : i == 1 ? new EditFragment() : new IdPhotoFragment(), TAG + i);
            } else {
                ft.show(fragment);
            }
        }
        // commitNow applies the transaction before returning, so a quick second tap finds the
        // fragment just added instead of adding a duplicate.
        ft.commitNow();
    }
}

/** Stand-in for the maker's media picker (com.stark.picselect): a tab's list of media. */
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectMediaFragment extends Fragment {
    public final List<SelectMediaEntity> mediaList = new ArrayList<>();
}

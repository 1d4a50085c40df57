/** Stand-in for the maker's media picker screen (com.stark.picselect): tabs 0 all, 1 videos, 2 photos, and the picked media in order. */
package com.stark.picselect.activity;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectMediaFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectActivity extends AppCompatActivity {
    public final SelectMediaFragment[] tabs = {new SelectAllFragment(), new SelectVideoFragment(), new SelectPhotoFragment()};
    /** Picked media in picking order; an item's number is its index + 1. */
    public final List<SelectMediaEntity> selectedList = new ArrayList<>();

    /** Drops unchecked media from the picked list, so the numbers of the rest close up. */
    public void refreshAllPosition() {
        selectedList.removeIf(entity -> !entity.isChecked());
    }

    /** Opens the medium at position of the given tab in the system viewer. */
    public void goPreview(int type, int position) {
        SelectMediaEntity entity = tabs[type].mediaList.get(position);
        String mime = type == 1 ? "video/*" : type == 2 ? "image/*" : "*/*";
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(entity.getPath())), mime));
    }
}

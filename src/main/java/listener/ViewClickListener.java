/*
 * Sends a back-button click to the static onBackClick of one of six activities. The kind, fixed at
 * construction and between 5 and 10, chooses the activity, and the listener passes the held
 * activity along with the clicked view.
 */
package listener;

import android.app.Activity;
import android.view.View;

import flc.ast.activity.CommonPhotoActivity;
import flc.ast.activity.CompositionPhotoActivity;
import flc.ast.activity.CutPhotoActivity;
import flc.ast.activity.IdPhotoPreviewActivity;
import flc.ast.activity.MyAlbumActivity;
import flc.ast.activity.PhotoDetailActivity;

/**
 * Back button of a screen; kind names the screen whose onBackClick runs.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ViewClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A kind outside 5 to 10 does nothing; the activity must be of the class its kind names,
        // or the cast throws ClassCastException.
        switch (kind) {
            case 5:
                CommonPhotoActivity.onBackClick((CommonPhotoActivity) activity, view);
                break;
            case 6:
                CompositionPhotoActivity.onBackClick((CompositionPhotoActivity) activity, view);
                break;
            case 7:
                CutPhotoActivity.onBackClick((CutPhotoActivity) activity, view);
                break;
            case 8:
                IdPhotoPreviewActivity.onBackClick((IdPhotoPreviewActivity) activity, view);
                break;
            case 9:
                MyAlbumActivity.onBackClick((MyAlbumActivity) activity, view);
                break;
            case 10:
                PhotoDetailActivity.onBackClick((PhotoDetailActivity) activity, view);
                break;
        }
    }
}

/*
 * Receives the cut result for CutPhotoActivity and either starts CutPhotoLoadCallback on the
 * returned bitmap or, when no bitmap comes back, closes the dialog, shows the cut_fail message and
 * finishes the screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import callback.ResultCallback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.RxUtil;

public final class CutPhotoResultListener implements ResultCallback {
    public final CutPhotoActivity activity;

    public CutPhotoResultListener(CutPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        // Only data is read, and it must be a Bitmap or null for this cast.
        final Bitmap bitmap = (Bitmap) data;
        if (bitmap != null) {
            RxUtil.create(new CutPhotoLoadCallback(this, bitmap));
        } else {
            activity.dismissDialog();
            ToastUtils.showShort(activity.getString(R.string.cut_fail));
            activity.finish();
        }
    }
}

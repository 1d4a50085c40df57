/*
 * Saves CameraActivity's last shot as an RxUtil job: doBackground writes a photo or a video
 * depending on the shoot type, then emits an empty string purely as a done signal, and accept
 * closes the dialog, shows a toast and opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class CameraSaveCallback implements RxUtil.Callback {
    public final CameraSaveTask task;

    public CameraSaveCallback(CameraSaveTask task) {
        this.task = task;
    }

    @Override
    public void accept(Object object) {
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        task.activity.startActivity(HomeActivity.class);
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        CameraActivity activity = this.task.activity;
        // Shoot type 0 is the photo case; every other value takes the video branch.
        if (CameraActivity.getShootType(activity) == 0) {
            Bitmap bitmap = CameraActivity.getCaptureBitmap(activity);
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            // The photo is written twice as PNG: once to the album and once to a new path under
            // /myShotWork from FileUtil.generateFilePath.
            ImageUtils.save2Album(bitmap, format);
            String externalFilePath = FileUtil.generateFilePath("/myShotWork", ".png");
            ImageUtils.save(CameraActivity.getCaptureBitmap(activity), FileUtils.getFileByPath(externalFilePath), format);
        } else {
            // The video is also stored twice: copied from private to public storage, then copied
            // again to a generated .mp4 path under /myShotWork.
            FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, CameraActivity.getVideoPath(activity));
            String externalFilePath = FileUtil.generateFilePath("/myShotWork", ".mp4");
            File source = FileUtils.getFileByPath(CameraActivity.getVideoPath(activity));
            File target = FileUtils.getFileByPath(externalFilePath);
            // Nothing is copied when no File comes back for the path.
            if (source != null) {
                FileUtils.copy(source, target);
            }
        }
        emitter.onNext("");
    }
}

/*
 * Redisplays the bitmap from CutPhotoResultListener in the touch image view: doBackground has
 * Glide reload it at half the screen size, and accept shows it fit to screen with scaling off,
 * posts a follow-up task and closes the dialog.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import com.stark.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import app.task.TaskRunnable;

public final class CutPhotoLoadCallback implements RxUtil.Callback {
    public final CutPhotoResultListener owner;
    /**
     * Bitmap delivered by the cut result; it is both the Glide model and the fallback emission.
     */
    public final Bitmap source;

    public CutPhotoLoadCallback(CutPhotoResultListener owner, Bitmap source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void accept(Object object) {
        final Bitmap bitmap = (Bitmap) object;
        // A null bitmap returns before dismissDialog, so the dialog stays open.
        if (bitmap == null)
            return;
        final CutPhotoActivity activity = this.owner.activity;
        activity.mDataBinding.ivTouch.setImageBitmap(bitmap);
        activity.mDataBinding.ivTouch.setDisplayType(DisplayType.FIT_TO_SCREEN);
        activity.mDataBinding.ivTouch.setScaleEnabled(false);
        // Posting the TaskRunnable to ivTouch runs it later on the view's queue, after the image
        // and display settings above.
        activity.mDataBinding.ivTouch.post(new TaskRunnable(this, 21));
        activity.dismissDialog();
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // 按屏幕一半尺寸加载图片
        int width = DensityUtil.getWith(owner.activity.mContext) / 2;
        int height = DensityUtil.getHeight(owner.activity.mContext) / 2;
        try {
            Bitmap bitmap = Glide.with(owner.activity.mContext).asBitmap().load(source).submit(width, height).get();
            emitter.onNext(bitmap);
            return;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // A failed reload shows the bitmap as it came, so the dialog still closes.
        emitter.onNext(source);
    }
}

/*
 * Runs one deferred action, chosen by the integer kind and applied to an untyped target and
 * payload that each branch casts to the types it expects. The branches cover ad slot setup,
 * activity callbacks, camera frame and picture delivery, camera parameter and focus updates,
 * listener registration, window input mode, express ad view binding and task completion. The
 * caller must pair kind with matching target and payload objects, or the casts throw
 * ClassCastException. A task holds no mutable state, so each run repeats the same action.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import adsupport.AdBannerHolder;

import ad.callback.AdCallbackRouter;

import engine.CameraParamsHolder;
import engine.CameraStateHolder;
import cameracontroller.PendingCall;

import cameraevents.CameraLogger;
import camera.CameraViewHolder;
import cameraevents.PictureResult;
import cameraevents.PictureStub;

import cameraparams.CameraOption;
import controls.FocusParams;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.otaliastudios.cameraview.CameraView;
import com.stark.camera.kit.base.BaseCameraViewActivity;
import com.stark.camera.kit.base.CameraListenerBridge;
import com.stark.camera.kit.filter.PicPreviewActivity;

import filterholders.FilterListener;
import filterholders.FilterSlot;

import flc.ast.activity.CameraActivity;

import frame.Frame;
import frame.FrameProcessor;

import java.util.concurrent.CopyOnWriteArrayList;

import ads.ActivityListener;

import stark.common.basic.utils.DensityUtil;

import tasks.TaskCompleteListener;
import tasks.TaskCompletion;
import tasks.TaskResult;

public final class DispatchTask2 implements Runnable {
  public final Object target;
  public final int kind;

  public final Object payload;

  public DispatchTask2(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Fills the same three fields as the other constructor, but takes the payload first.
   */
  public DispatchTask2(Object payload, Object target, int kind, boolean registrationStyle) {
    this.kind = kind;
    this.payload = payload;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        // The slot is initialised with the application context, while tracking is recorded against
        // the context that was passed in.
        Context applicationContext = ((Context) payload).getApplicationContext();
        ((BidAdSlot) target).init(applicationContext);
        ContextTracker.track((Context)payload, DispatchTask2.class.getName());
        return;
      case 1:
        ((ActivityListener) target).onActivity((Activity)payload);
        return;
      case 2:
        CameraViewHolder viewHolder = (CameraViewHolder) target;
        ((CameraLogger) viewHolder.logger).log(0, "dispatchFrame: executing. Passing", ((Frame)payload).getTime(), "to processors.");
        // A processor that throws is reported as crashed, and the frame is released all the same.
        for (Object frameProcessor : ((CameraView) viewHolder.cameraView).frameProcessors) {
          try {
            ((FrameProcessor) frameProcessor).process((Frame) payload);
          } catch (Exception e) {
            ((CameraLogger) viewHolder.logger).log(2, "Frame processor crashed:", e);
          }
        }
        ((Frame) payload).release();
        return;
      case 3:
        // A single result object is built and shared by every registered listener.
        PictureResult result = new PictureResult((PictureStub)payload);
        CopyOnWriteArrayList<CameraListenerBridge> listeners = ((CameraView) ((CameraViewHolder) target).cameraView).listeners;
        for(CameraListenerBridge listener : listeners) {
          // Each bridge carries its own kind, which selects the owner's type and how it handles
          // the picture.
          switch (listener.kind){
            case 0:
              ((BaseCameraViewActivity)listener.owner).onPictureTaken(result);
              break;
            case 1:
              CameraActivity self = (CameraActivity) listener.owner;
              CameraActivity.markCaptured(self);
              // When the picture has more pixels than the screen, the bitmap is requested at
              // screen size; otherwise it keeps the picture size. For example, 4000x3000
              // (12,000,000) beats 1080x2340 (2,527,200), so 1080x2340 is requested.
              int preWidth = result.size.width;
              int preHeight = result.size.height;
              int sWidth = DensityUtil.getWith(self.mContext);
              int sHeight = DensityUtil.getHeight(self.mContext);
              int targetWidth;
              int targetHeight;
              if (preWidth * preHeight > sWidth * sHeight) {
                targetWidth = sWidth;
                targetHeight = sHeight;
              } else {
                targetWidth = preWidth;
                targetHeight = preHeight;
              }
              // The decoded bitmap arrives asynchronously through this router, which holds the
              // listener and route code 22.
              AdCallbackRouter bitmapCallback = new AdCallbackRouter(listener, 22);
              result.toBitmap(targetWidth, targetHeight, bitmapCallback);
              break;
            default:{
              com.stark.camera.kit.filter.CameraActivity filterActivity = (com.stark.camera.kit.filter.CameraActivity) listener.owner;
              if (filterActivity.mDataBinding.watermarkView.getVisibility() == View.VISIBLE) {
                // The watermark position is stored as a fraction of the container, so the preview
                // can place it at any size. For example, a left edge at 270 in a container 1080
                // wide gives 0.25.
                int widthRate = filterActivity.mDataBinding.watermarkView.getLeft();
                float lfRate = widthRate * 1.0f / filterActivity.mDataBinding.cameraContainer.getWidth();
                int heightRate = filterActivity.mDataBinding.watermarkView.getTop();
                float tpRate = heightRate * 1.0f / filterActivity.mDataBinding.cameraContainer.getHeight();
                PicPreviewActivity.watermarkLeftRate = lfRate;
                PicPreviewActivity.watermarkTopRate = tpRate;

                //watermark View to bitmap
                PicPreviewActivity.watermarkBitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(filterActivity.mDataBinding.watermarkView);
              }
              // The preview screen reads these static fields, so they are set before it starts.
              PicPreviewActivity.sPicResult = result;
              filterActivity.startActivity(PicPreviewActivity.class);
              break;
            }
          }
        }
        return;
      case 4:
        CameraParamsHolder paramsHolder = (CameraParamsHolder) target;
        // Parameters are written back to the camera only when applying the option changed
        // something.
        Camera.Parameters params1 = paramsHolder.camera.getParameters();
        boolean valuesChanged = paramsHolder.applySetting(params1, (CameraOption)payload);
        if (valuesChanged) {
          paramsHolder.camera.setParameters(params1);
        }
        return;
      case 5:
        CameraStateHolder stateHolder = (CameraStateHolder) target;
        // The capture request is reapplied only when the focus change reports that it took effect.
        boolean focus = stateHolder.applyFocus(stateHolder.requestBuilder, (FocusParams) payload);
        if (focus) {
          stateHolder.applyRequest();
        }
        return;
      case 6:
        ((AdCallbackRouter) payload).onTaskFinished((TaskResult) target);
        return;
      case 7:
        ((FilterSlot)target).listeners.add((FilterListener)payload);
        AdBannerHolder last = ((FilterSlot) target).banner;
        if (last != null) ((FilterListener) payload).onBanner(last.data.value);
        ((FilterListener) payload).onState(((FilterSlot) target).state);
        return;
      case 8:
        try {
          // The target holds the soft input mode flags. Any failure while setting them is
          // swallowed.
          Window window = ((Activity)payload).getWindow();
          if (window != null) window.setSoftInputMode((Integer)target);
        } catch (Exception ignored) {
        }
        return;
      case 9:
        ((InitConfigHandler) target).onInitConfig((MediationInitConfig)payload);
        return;
      case 10:
        // Binding needs both a source and a container view; otherwise nothing happens.
        ExpressViewBinder holder = (ExpressViewBinder) target;
        if (holder.source != null && payload != null) {
          ViewGroup expressView = (ViewGroup) payload;
          expressView.removeAllViews();
          int flag = 0;
          Context context = expressView.getContext();
          ViewGroup contentView = context instanceof Activity ? (ViewGroup) ((Activity) context).findViewById(android.R.id.content) : null;
          // A detached container in an Activity is attached to the content view, fully
          // transparent, while binding, so binding runs on an attached view without showing
          // anything.
          if ((expressView.getParent() == null) && (context instanceof Activity)) {
            flag = 1;
            if (contentView != null) {
              expressView.setAlpha(0.0F);
              contentView.addView(expressView);
            }
          }

          holder.bind(expressView);
          // The temporary attachment is undone and the view made opaque again. This runs only when
          // the view was attached above.
          if (flag == 1 && contentView != null) {
            contentView.removeView(expressView);
            expressView.setAlpha(1.0F);
          }
        }
        break;
      case 11:
        // Notify the listener, if one is set, while holding the lock.
        synchronized (((TaskCompletion) target).callback) {
          TaskCompleteListener task = (TaskCompleteListener) ((TaskCompletion) target).sink;
          if (task == null) {
            // With no listener set, the branch exits and releases the lock without notifying
            // anything.
            break;
          }
          task.onTaskFinished((TaskResult) payload);
        }
        return;
      default:
        // Runs the pending call and completes the task: a normal return sets a null result, and
        // other Throwables are wrapped in a RuntimeException so the task always receives an
        // Exception.
        TaskResult task1 = (TaskResult)payload;
        try {
          ((PendingCall)target).call();
          task1.setResult(null);
        } catch (Exception e) {
          task1.setException(e);
        }  catch (Throwable e) {
          task1.setException(new RuntimeException(e));
        }
    }
  }

}

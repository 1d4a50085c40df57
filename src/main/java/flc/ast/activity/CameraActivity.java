/*
 * Runs the capture screen as a small state machine over three flags (video mode, countdown on,
 * recording) and the preview's visibility. Clicks go through onClickCallback, which dispatches by
 * state. Delayed work runs as tasks posted to one main-thread Handler, and the ticker is a single
 * stored runnable so it can be cancelled. Helper tasks and listeners live outside this class and
 * reach its private fields through the static accessors at the bottom. onDestroy clears every
 * pending Handler message.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.stark.camera.kit.base.CameraListenerBridge;

import java.io.File;

import app.dispatch.DispatchTask;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCameraBinding;
import stark.common.basic.utils.TimeUtil;

/**
 * Camera screen: photo or video, with an optional 3-second countdown. A shot is shown in place of the camera
 * and saved with the action button; in ID mode (sIsID) the photo goes to IdPhotoPreviewActivity instead.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {

    /** Set by the caller before launch: true when the shot is an ID photo. */
    public static boolean sIsID;
    /**
     * All timing goes through this Handler, so onDestroy can drop it all in one call.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a single instance because removeCallbacks matches by reference. A fresh object could
     * not be cancelled.
     */
    private final Runnable mTimerRunnable = new CameraTickTask(this, 2);
    private boolean mVideoMode;
    private boolean mCountdownOn;
    private boolean mRecording;
    /**
     * 0 after a photo is captured (markCaptured) and 1 after a recording ends (onVideoRecorded).
     */
    private int mShootType;
    /**
     * Set to 3 when a countdown starts; helper classes read and write it through getCountdown and
     * setCountdown.
     */
    private int mCountdown;
    /**
     * Reset to 0 on each recording start and read or advanced through getRecordSeconds and
     * setRecordSeconds.
     */
    private int mRecordSeconds;
    private Bitmap mCaptureBitmap;
    private String mVideoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        // Camera events go to a bridge object created with this activity and the value 1.
        mDataBinding.cameraView.addCameraListener(new CameraListenerBridge(this, 1));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivAction.setOnClickListener(this);
        mDataBinding.ivAction.setOnLongClickListener(new CameraLongClickListener(this));
        mDataBinding.ivCountdown.setOnClickListener(this);
        mDataBinding.tvPhoto.setOnClickListener(this);
        mDataBinding.tvVideo.setOnClickListener(this);
        // In ID mode the video tab is hidden, so the only way into video mode is gone and the
        // screen stays on photos.
        mDataBinding.tvVideo.setVisibility(sIsID ? View.GONE : View.VISIBLE);
        // Start in photo mode with the shutter icon and the tap-to-shoot text.
        setVideoMode(false);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Any click dismisses the long-press hint, even one then ignored by the overlay check
        // below.
        mDataBinding.longPressHint.setVisibility(View.GONE);
        // Nothing reacts while the countdown runs.
        if (mDataBinding.overlayView.getVisibility() == View.VISIBLE) return;
        // A visible preview means a photo or video is being shown instead of the live camera.
        boolean showing = mDataBinding.ivPreview.getVisibility() == View.VISIBLE;
        int id = v.getId();
        if (id == R.id.ivBack) {
            // Back from a shown shot returns to the camera. Back while recording does nothing, so
            // the recording must be stopped first.
            if (showing) retake();
            else if (!mRecording) finish();
        } else if (id == R.id.ivAction) {
            // The action button saves a shown shot, toggles recording in video mode, starts the
            // countdown when it is on, and otherwise posts a capture at once.
            if (showing) save();
            else if (mVideoMode) toggleRecord();
            else if (mCountdownOn) countdown();
            else mHandler.post(new CameraTickTask(this, 0));
        } else if (!showing && !mRecording) {
            // Countdown and mode switches only take effect on the idle live camera: no shot shown
            // and nothing recording.
            if (id == R.id.ivCountdown) {
                mCountdownOn = !mCountdownOn;
                mDataBinding.ivCountdown.setSelected(mCountdownOn);
            } else if (id == R.id.tvPhoto || id == R.id.tvVideo) {
                setVideoMode(id == R.id.tvVideo);
            }
        }
    }

    /**
     * Also resets the action icon to the shutter, which undoes the stop/save icons set during and
     * after a recording.
     */
    private void setVideoMode(boolean video) {
        mVideoMode = video;
        mDataBinding.tvPhoto.setSelected(!video);
        mDataBinding.tvVideo.setSelected(video);
        mDataBinding.ivAction.setImageResource(R.drawable.camera_shutter);
        mDataBinding.tvStatus.setText(video ? R.string.camera_tap_to_record : R.string.camera_tap_to_shoot);
    }

    /** Shows 3, 2, 1 over a dimmed screen, then captures and lifts the overlay. */
    private void countdown() {
        // The first number shown is 3, and the 3000 ms timer and both delayed tasks below use the
        // same span.
        mCountdown = 3;
        mDataBinding.overlayView.setVisibility(View.VISIBLE);
        new CameraCountdownTimer(this, 3000).start();
        // Both tasks get the same delay and are posted in this order, so on the main Handler they
        // run in this order at the end of the countdown.
        mHandler.postDelayed(new CameraTickTask(this, 0), 3000);
        mHandler.postDelayed(new CameraTickTask(this, 1), 3000);
    }

    /**
     * A second call stops the camera and the ticker only. mRecording stays true until
     * onVideoRecorded clears it.
     */
    private void toggleRecord() {
        if (mRecording) {
            mHandler.removeCallbacks(mTimerRunnable);
            mDataBinding.cameraView.stopVideo();
            return;
        }
        mRecording = true;
        mRecordSeconds = 0;
        // The clock starts at zero, formatted by TimeUtil.getHHmmss.
        mDataBinding.tvRecordTime.setText(TimeUtil.getHHmmss(0));
        mDataBinding.tvRecordTime.setVisibility(View.VISIBLE);
        mDataBinding.ivAction.setImageResource(R.drawable.camera_stop);
        mDataBinding.tvStatus.setText(R.string.camera_recording);
        // Each recording gets a new file in the cache directory, named from the current time in
        // milliseconds.
        String path = new File(getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4").getPath();
        mHandler.post(new DispatchTask(9, this, path));
        // The first tick comes one second after recording starts.
        mHandler.postDelayed(mTimerRunnable, 1000);
    }

    /** Back from a shown shot to the live camera. */
    private void retake() {
        // Clearing both images lets the shown shot's bitmap go before the camera is shown again.
        mDataBinding.ivPreview.setImageDrawable(null);
        mDataBinding.ivPlay.setImageDrawable(null);
        mDataBinding.ivPreview.setVisibility(View.GONE);
        mDataBinding.cameraView.setVisibility(View.VISIBLE);
        // Re-applying the current mode restores the shutter icon and status text that a finished
        // recording replaced.
        setVideoMode(mVideoMode);
    }

    private void save() {
        // The saving dialog appears before the save task is posted, so it shows while that task
        // runs.
        showDialog(getString(R.string.camera_saving));
        mHandler.post(new CameraSaveTask(this));
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending ticker, countdown and capture task, so none of them
        // run after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** A picture arrived: the shot is a photo. */
    public static void markCaptured(CameraActivity activity) {
        activity.mShootType = 0;
    }

    /** The recording ended: the shot is a video, ready to save. */
    public static void onVideoRecorded(CameraActivity activity) {
        activity.mRecording = false;
        activity.mShootType = 1;
        // Stops the ticker even if it is still posted, so the time text cannot update after it is
        // hidden.
        activity.mHandler.removeCallbacks(activity.mTimerRunnable);
        activity.mDataBinding.tvRecordTime.setVisibility(View.GONE);
        activity.mDataBinding.tvStatus.setText(R.string.camera_save_video);
        activity.mDataBinding.ivAction.setImageResource(R.drawable.camera_save);
    }

    /** Long press on the shutter shows the hint while the live camera is in photo mode. */
    public static boolean isLongPressEnabled(CameraActivity activity) {
        // False in video mode and false while a shot is shown.
        return !activity.mVideoMode && activity.mDataBinding.ivPreview.getVisibility() != View.VISIBLE;
    }

    /**
     * Static accessors taking the activity give the helper classes access to private state. They
     * hold no logic of their own.
     */
    public static int getShootType(CameraActivity activity) {
        return activity.mShootType;
    }

    public static Bitmap getCaptureBitmap(CameraActivity activity) {
        return activity.mCaptureBitmap;
    }

    public static void setCaptureBitmap(CameraActivity activity, Bitmap bitmap) {
        activity.mCaptureBitmap = bitmap;
    }

    public static String getVideoPath(CameraActivity activity) {
        return activity.mVideoPath;
    }

    public static void setVideoPath(CameraActivity activity, String path) {
        activity.mVideoPath = path;
    }

    public static int getCountdown(CameraActivity activity) {
        return activity.mCountdown;
    }

    public static void setCountdown(CameraActivity activity, int countdown) {
        activity.mCountdown = countdown;
    }

    public static int getRecordSeconds(CameraActivity activity) {
        return activity.mRecordSeconds;
    }

    public static void setRecordSeconds(CameraActivity activity, int seconds) {
        activity.mRecordSeconds = seconds;
    }

    public static Handler getTimerHandler(CameraActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getTimerRunnable(CameraActivity activity) {
        return activity.mTimerRunnable;
    }
}

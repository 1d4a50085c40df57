/*
 * Runnable for CameraActivity whose mode is fixed at construction: 0 triggers a capture, 1 hides
 * the overlay, and any other value advances the recording clock by one second.
 */
package flc.ast.activity;

import android.view.View;

import stark.common.basic.utils.TimeUtil;

public final class CameraTickTask implements Runnable {
    public final int mode;

    public final CameraActivity activity;

    public CameraTickTask(CameraActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                activity.mDataBinding.cameraView.capture();
                return;
            }
            case 1: {
                activity.mDataBinding.overlayView.setVisibility(View.GONE);
                return;
            }
            default: {
                // 录制计时：秒数加一并刷新显示
                // The seconds are converted to milliseconds for display, so 65 seconds becomes
                // 65000 ms.
                CameraActivity.setRecordSeconds(activity, CameraActivity.getRecordSeconds(activity) + 1);
                activity.mDataBinding.tvRecordTime.setText(TimeUtil.getHHmmss(CameraActivity.getRecordSeconds(activity) * 1000L));
                // Reposting the activity's timer runnable one second later makes the clock repeat,
                // so each run adds one second and schedules the next.
                CameraActivity.getTimerHandler(activity).postDelayed(CameraActivity.getTimerRunnable(activity), 1000);
                return;
            }
        }
    }
}

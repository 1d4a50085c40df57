/*
 * Drives CameraActivity's countdown label, ticking every 1000 ms for the given duration and hiding
 * the label when the timer finishes.
 */
package flc.ast.activity;

import android.os.CountDownTimer;
import android.view.View;

public final class CameraCountdownTimer extends CountDownTimer {
    public final CameraActivity activity;

    public CameraCountdownTimer(CameraActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.mDataBinding.tvCountdown.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.mDataBinding.tvCountdown.setVisibility(View.VISIBLE);
        // The label shows the value read before the decrement, so a stored count of 3 displays 3
        // and leaves 2 for the next tick.
        int countdown = CameraActivity.getCountdown(activity);
        CameraActivity.setCountdown(activity, countdown - 1);
        activity.mDataBinding.tvCountdown.setText(String.valueOf(countdown));
    }
}

package flc.ast.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import flc.ast.databinding.ActivityCameraBinding;

/**
 * Ticks once per second. The number shown comes from the activity's countdown counter, not from
 * millisUntilFinished.
 */
public final class CameraCountdownTimer extends CountDownTimer {
    public final CameraActivity activity;

    public CameraCountdownTimer(CameraActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        ((ActivityCameraBinding) activity.mDataBinding).tvCountdown.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        final CameraActivity activity = this.activity;
        ((ActivityCameraBinding) activity.mDataBinding).tvCountdown.setVisibility(View.VISIBLE);
        final TextView textView = ((ActivityCameraBinding) activity.mDataBinding).tvCountdown;
        StringBuilder text = new StringBuilder();
        // Shows the current value, then decrements it, so a counter of 3 displays 3, 2, 1.
        int i = CameraActivity.getCountdown(activity);
        CameraActivity.setCountdown(activity, i - 1);
        text.append(i);
        text.append("");
        textView.setText(text.toString());
    }
}

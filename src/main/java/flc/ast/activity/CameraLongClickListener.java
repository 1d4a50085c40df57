/*
 * Shows the long-press hint on a long click, but only when CameraActivity has long press enabled.
 */
package flc.ast.activity;

import android.view.View;

public final class CameraLongClickListener implements View.OnLongClickListener {
    public final CameraActivity activity;

    public CameraLongClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (CameraActivity.isLongPressEnabled(activity)) {
            activity.mDataBinding.longPressHint.setVisibility(View.VISIBLE);
        }
        // Returning true consumes the long click even when the hint stays hidden.
        return true;
    }
}

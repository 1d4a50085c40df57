/** Stand-in for the maker's camera kit (com.stark.camera.kit): its filter camera screen (not used by this app). */
package com.stark.camera.kit.filter;

import android.os.Handler;
import android.os.Looper;

import com.stark.camera.kit.databinding.ActivityCkCameraBinding;

import app.task.TaskRunnable;
import camera.CameraOpenedEvent;
import stark.common.basic.base.BaseNoModelActivity;

public abstract class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {
    public CameraOpenedEvent mCameraOptions;
    public int mRecordTime;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final Runnable mUpdateRecordTimeTask = new TaskRunnable(this, 27);

    public void updateOnCameraOpened(CameraOpenedEvent options) {
        mCameraOptions = options;
    }
}

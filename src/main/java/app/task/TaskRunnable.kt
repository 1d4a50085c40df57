/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind that travels with an
 * untyped target object, so a single Runnable type can be posted to handlers, executors or
 * threads. Each branch of run casts target to the type that branch expects, so pairing a kind with
 * the wrong target type throws ClassCastException only when the runnable finally runs. Two
 * secondary constructors fix the kind for common cases. The branches cover ad loader loading and
 * teardown, camera focus, location and preview scaling, toast display, image editor layout, a
 * due-task dispatcher, connection pool cleanup, and a ping write for every kind not listed.
 */
package app.task

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import com.blankj.utilcode.R
import com.blankj.utilcode.util.AbsToast
import com.blankj.utilcode.util.SystemToast
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastMaker
import com.blankj.utilcode.util.ToastRunnable
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.WindowManagerToast
import com.bytedance.msdk.adapter.ks.KsBannerLoader
import com.bytedance.msdk.adapter.ks.KsFeedLoader
import com.bytedance.msdk.adapter.ks.KsFullVideoLoader
import com.bytedance.msdk.adapter.ks.KsInterstitialLoader
import com.bytedance.msdk.adapter.ks.KsNativeLoader
import com.bytedance.msdk.adapter.ks.KsRewardVideoLoader
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.otaliastudios.cameraview.size.AspectRatio
import com.stark.camera.kit.filter.CameraActivity
import com.yarolegovich.discretescrollview.DiscreteScrollView

import engine.Camera1Engine
import engine.Camera1FocusReset
import engine.Camera2Action
import engine.Camera2ActionSequence
import engine.Camera2Engine
import engine.Camera2FocusReset
import engine.ExposureModeAction
import engine.FocusModeAction
import engine.FocusRequest

import flc.ast.activity.CutPhotoLoadCallback
import flc.ast.activity.PuzzleActivity
import flc.ast.activity.PuzzleImageLoadCallback
import flc.ast.fragment.CropFragment
import flc.ast.fragment.RotateFragment

import app.dispatch.GdtBiddingAdapter

import http.ConnectionHandler
import http.ConnectionPool
import http.PooledConnection

import io.ConnectionCloser

import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.concurrent.CountDownLatch

import preview.GlPreviewRelease
import preview.TextureCameraPreview

import scheduler.QueuedTask
import scheduler.QueuedTaskRunner
import scheduler.TaskQueue

import stark.common.basic.utils.TimeUtil

/**
 * target is the object the selected branch acts on and kind selects the branch; both are JvmField
 * so Java callers see them as plain public fields.
 */
class TaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    /**
     * Fixes kind 18, so run shows this text as a toast.
     */
    constructor(text: CharSequence) : this(text, 18)

    /**
     * The location argument is not stored anywhere; kind 11 works only from the engine, through
     * its own applyLocation.
     */
    constructor(engine: Camera1Engine, location: Location) : this(engine, 11)

    /**
     * Dispatches once on kind and returns when that branch finishes, except kind 28, which keeps
     * looping on the calling thread until the pool holds no connections.
     */
    override fun run() {
        when (kind) {
            // The title bar is registered as its own layout change listener, so the cast type must
            // also implement View.OnLayoutChangeListener.
            0 -> {
                (target as com.hjq.bar.TitleBar)
                    .addOnLayoutChangeListener(target)
            }
            // Starts the native loader's load on whatever thread runs this.
            1 -> {
                (target as KsNativeLoader).load()
            }
            2 -> {
                (target as KsBannerLoader).load()
            }
            // The play listener is detached before the feed ad reference is dropped, so the ad no
            // longer calls back into the loader; a null ad makes this branch a no-op.
            3 -> {
                target as KsFeedLoader
                target.feedAd?.let {
                    it.setVideoPlayListener(null)
                    target.feedAd = null
                }
            }
            // Same teardown pattern as kind 3, with a log line first; the log is written even when
            // no ad is held.
            4 -> {
                target as KsFullVideoLoader
                MediationApiLog.i(
                    "TMe",
                    "ks_KsFullVideoLoader onDestroy"
                )
                target.fullScreenVideoAd?.let {
                    it.setFullScreenVideoAdInteractionListener(null)
                    target.fullScreenVideoAd = null
                }
            }
            // Detaches the interstitial listener and clears the reference; nothing happens when no
            // ad is held.
            5 -> {
                target as KsInterstitialLoader
                target.interstitialAd?.let {
                    it.setAdInteractionListener(null)
                    target.interstitialAd = null
                }
            }
            // Detaches the reward listener and clears the reference; nothing happens when no ad is
            // held.
            6 -> {
                target as KsRewardVideoLoader
                target.rewardVideoAd?.let {
                    it.setRewardAdInteractionListener(null)
                    target.rewardVideoAd = null
                }
            }
            // Closes the activity's loading dialog.
            7 -> {
                (target as com.stark.picselect.activity.BaseSelectActivity)
                    .dismissLoadingDialog()
            }
            // Tells the scroll view its current item changed.
            8 -> {
                (target as DiscreteScrollView).notifyCurrentItemChanged()
            }
            // Reports the focus as ended with false as the success flag, passing the request's
            // gesture and point through unchanged to the engine callback.
            9 -> {
                (target as FocusRequest).also { request ->
                    (request.engine as Camera1Engine)
                        .callback.dispatchOnFocusEnd(request.gesture, false, request.point)
                }
            }
            // Cancels any running autofocus, then clears focus and metering areas and restores the
            // engine's default focus before writing the parameters back.
            10 -> {
                (target as Camera1FocusReset).also { listener ->
                    (listener.request.engine as Camera1Engine)
                        .camera.cancelAutoFocus()
                    // Camera1 edits take effect only through setParameters, so the parameters are
                    // read, changed and written back in one pass on the same object.
                    val params = (listener.request.engine as
                            Camera1Engine).camera.getParameters()
                    val maxFocusAreas = params.getMaxNumFocusAreas()
                    val maxMeterAreas =
                        params.getMaxNumMeteringAreas()
                    // Areas are cleared only when the camera reports a maximum above zero; a
                    // maximum of zero means that kind of area cannot be set, so setting it is
                    // skipped.
                    if (maxFocusAreas > 0) {
                        params.setFocusAreas(null)
                    }
                    if (maxMeterAreas > 0) {
                        params.setMeteringAreas(null)
                    }
                    (listener.request.engine as Camera1Engine).applyDefaultFocus(params)
                    (listener.request.engine as
                            Camera1Engine).camera.setParameters(params)
                }
            }
            11 -> {
                (target as Camera1Engine).also {
                    // The engine applies its location onto a fresh copy of the parameters, and
                    // setParameters commits it; skipping the write would leave the camera
                    // unchanged.
                    val params = it.camera.getParameters()
                    it.applyLocation(params)
                    it.camera.setParameters(params)
                }
            }
            12 -> {
                (target as Camera2FocusReset).request.also { request ->
                    val engine = request.engine as Camera2Engine
                    // Builds a two-step sequence, focus mode first and exposure mode second, and
                    // starts it on the engine, so the actions run in that order.
                    arrayOf<Camera2Action>(FocusModeAction(engine, 0), ExposureModeAction(1)).also {
                        Camera2ActionSequence(Arrays.asList(*it)).start(engine)
                    }
                }
            }
            // Reports the accumulated identifier query counts, then resets them
            13 -> {
                // When the twelve counters sum to zero, nothing is written and the counters are
                // left as they are.
                if (L1.b.l + L1.b.m + L1.b.r + L1.b.s + (L1.b.n + L1.b.o + L1.b.t + L1.b.u) + (L1.b.p + L1.b.q + L1.b.v + L1.b.w) > 0) {
                    target as L1.b
                    // One ContentValues row holding three keys goes into a one-element array for
                    // bulkInsert.
                    val contentValueses = arrayOfNulls<ContentValues>(1)
                    val values = ContentValues()
                    contentValueses[0] = values
                    values.put("oaid", L1.b.a(target, L1.b.l, L1.b.m, L1.b.r, L1.b.s))
                    values.put("vaid", L1.b.a(target, L1.b.n, L1.b.o, L1.b.t, L1.b.u))
                    values.put("aaid", L1.b.a(target, L1.b.p, L1.b.q, L1.b.v, L1.b.w))
                    // helper.b is cast to Context to reach the content resolver for the fixed
                    // provider URI.
                    L1.b.k.also { helper ->
                        Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")?.let { uri ->
                            try {
                                Log.d(
                                    "VMS_SDK_DB",
                                    "insert:${(helper.b as Context).contentResolver.bulkInsert(uri, contentValueses)}"
                                )
                            } catch (e: Exception) {
                                // An exception from the insert is logged and not rethrown, and the
                                // counter reset below still runs afterwards.
                                Log.e(
                                    "VMS_SDK_DB",
                                    "return insert is error"
                                )
                            }
                        }
                    }
                    // The chained assignments set all twelve counters to zero, starting from q and
                    // copying that zero down the chain.
                    L1.b.q = 0
                    L1.b.p = L1.b.q
                    L1.b.o = L1.b.p
                    L1.b.n = L1.b.o
                    L1.b.m = L1.b.n
                    L1.b.l = L1.b.m
                    L1.b.w = L1.b.l
                    L1.b.v = L1.b.w
                    L1.b.u = L1.b.v
                    L1.b.t = L1.b.u
                    L1.b.s = L1.b.t
                    L1.b.r = L1.b.s
                }
            }
            // Picks the first queued task that is due and hands it to the handler
            14 -> {
                target as TaskQueue
                // Scanning tasks and setting running both happen under this lock, so no other run
                // can slip in between the check and the flag.
                val lock = target.lock
                var task: QueuedTask? = null
                // A task is picked only when target.running is false. Setting it under the same
                // lock keeps two runs from both dispatching.
                synchronized(lock) {
                    if (!target.running) {
                        // A task is due when its dueTime is at or before now in wall-clock
                        // milliseconds; the scan takes the first due task in iteration order,
                        // which need not be the one that came due earliest.
                        val now = System.currentTimeMillis()
                        for (candidate in target.tasks) {
                            if (candidate.dueTime <= now) {
                                task = candidate
                                break
                            }
                        }
                    }
                    task?.let {
                        target.running = true
                    }
                }
                // The post happens after the lock is released; when no task is due, or one is
                // already running, nothing is posted and running is left untouched.
                task?.let { found ->
                    target.owner.context.handler.also {
                        it.post(QueuedTaskRunner(1, target, found, it))
                    }
                }
            }
            15 -> {
                ((target as CountDownLatch)).countDown()
            }
            16 -> {
                (target as GlPreviewRelease).also {
                    it.renderer.preview.also { video ->
                        if (video.outputTexture != null) {
                            video.outputTexture!!.setOnFrameAvailableListener(null)
                            video.outputTexture!!.release()
                            video.outputTexture = null
                        }
                        if (video.drawer != null) {
                            video.drawer!!.release()
                            video.drawer = null
                        }
                    }
                }
            }
            17 -> {
                (target as TextureCameraPreview).also { cropper ->
                    if (cropper.inputStreamHeight != 0 && cropper.inputStreamWidth != 0) {
                        if (cropper.outputSurfaceHeight != 0 && cropper.outputSurfaceWidth != 0) {
                            val surfaceRatio = AspectRatio.of(cropper.outputSurfaceWidth, cropper.outputSurfaceHeight)
                            val streamRatio =
                                AspectRatio.of(cropper.inputStreamWidth, cropper.inputStreamHeight)
                            var scaleX =
                                1.0f
                            var scaleY =
                                1.0f
                            // Only one axis is stretched. For example, with a ratio of 2.0 for the
                            // surface and 1.5 for the stream, scaleY is about 1.33 and scaleX
                            // stays 1.
                            if (surfaceRatio.toFloat() >= streamRatio.toFloat()) {
                                scaleY = surfaceRatio.toFloat() / streamRatio.toFloat()
                            } else {
                                scaleX = streamRatio.toFloat() / surfaceRatio.toFloat()
                            }
                            // The scale is applied to the preview view itself, so the stretched
                            // axis overflows the view's bounds instead of letterboxing.
                            cropper.view.scaleX = scaleX
                            cropper.view.scaleY = scaleY
                            // cropping is set only when a scale exceeds 1.02, so a stretch of 2% or
                            // less is not counted.
                            cropper.cropping = scaleX > 1.02f || scaleY > 1.02f
                            // Both applied scales are logged at level 1 after every crop.
                            TextureCameraPreview.LOG.log(
                                1,
                                "crop:",
                                "applied scaleX=",
                                scaleX
                            )
                            TextureCameraPreview.LOG
                                .log(
                                    1,
                                    "crop:",
                                    "applied scaleY=",
                                    scaleY
                                )
                        }
                    }
                }
            }
            18 -> {
                (target as CharSequence).also { text ->
                    ThreadUtils.runOnUiThread(ToastRunnable(1))
                    val defaultStyle = ToastMaker.DEFAULT
                    val notificationEnabled =
                        NotificationManagerCompat
                            .from(Utils.getApp())
                            .areNotificationsEnabled()
                    // SystemToast is used only when notifications are enabled and the overlay permission
                    // is absent. Otherwise WindowManagerToast is built according to the SDK level and overlay
                    // permission.
                    val toast: AbsToast = if (notificationEnabled &&
                        !Settings.canDrawOverlays(Utils.getApp())
                    ) {
                        SystemToast(defaultStyle)
                    } else {
                        val sdkInt = Build.VERSION.SDK_INT
                        // The SDK level thresholds 25 and 26, together with the overlay
                        // permission, choose among three window manager constructors.
                        if (sdkInt < 25) {
                            WindowManagerToast(2005)
                        } else if (Settings.canDrawOverlays(Utils.getApp())) {
                            if (sdkInt >= 26) {
                                WindowManagerToast(2038)
                            } else {
                                WindowManagerToast(2002)
                            }
                        } else {
                            WindowManagerToast(defaultStyle, 0)
                        }
                    }
                    // The last toast is held only weakly, so this reference does not keep a shown
                    // toast alive.
                    ToastMaker.lastToast = WeakReference(toast)
                    val style = toast.maker
                    val isDark = "dark".equals(null)
                    val icons = style.icons
                    // toastView stays null when all four icon slots are empty; any single icon
                    // forces the custom layout to be inflated.
                    val toastView: View?
                    if (!isDark && !"light".equals(null) &&
                        icons[0] == null && icons[1] == null && icons[2] == null && icons[3] == null
                    ) {
                        toastView = null
                    } else {
                        toastView = (Utils.getApp().getSystemService("layout_inflater") as LayoutInflater)
                            .inflate(R.layout.utils_toast_view, null)
                        // The custom layout must contain a TextView with the platform message id,
                        // or the non-null assertion throws.
                        val messageView = toastView.findViewById<TextView>(android.R.id.message)!!
                        if ("dark".equals(null)) {
                            (toastView.background.mutate() as GradientDrawable)
                                .setColor(Color.parseColor("#BB000000"))
                            messageView.setTextColor(-1)
                        }
                        messageView.setText(text)
                        // Icons map by index: 0 to left, 1 to top, 2 to right, 3 to bottom; each
                        // present icon becomes its view's background and that view is shown.
                        if (icons[0] != null) {
                            val iconView = toastView.findViewById<View>(R.id.utvLeftIconView)!!
                            ViewCompat.setBackground(iconView, icons[0])
                            iconView.setVisibility(0)
                        }
                        if (icons[1] != null) {
                            val iconView = toastView.findViewById<View>(R.id.utvTopIconView)!!
                            ViewCompat.setBackground(iconView, icons[1])
                            iconView.setVisibility(0)
                        }
                        if (icons[2] != null) {
                            val iconView = toastView.findViewById<View>(R.id.utvRightIconView)!!
                            ViewCompat.setBackground(iconView, icons[2])
                            iconView.setVisibility(0)
                        }
                        if (icons[3] != null) {
                            val iconView = toastView.findViewById<View>(R.id.utvBottomIconView)!!
                            ViewCompat.setBackground(iconView, icons[3])
                            iconView.setVisibility(0)
                        }
                    }
                    if (toastView != null) {
                        // toast.view must hold the view whose message text is set, before
                        // applyTextColor runs.
                        toast.view = toastView
                        toast.toast.setView(toastView)
                        toast.applyTextColor()
                    } else {
                        // Without a custom view, the toast's own view is kept when it already has
                        // a message view.
                        val currentView = toast.toast.getView()
                        toast.view = currentView
                        // Fall back to the default layout when the toast has no usable message view
                        if (currentView == null || currentView.findViewById<View>(android.R.id.message) == null) {
                            val inflatedView = (Utils.getApp().getSystemService("layout_inflater") as LayoutInflater)
                                .inflate(R.layout.utils_toast_view, null)
                            toast.view = inflatedView
                            toast.toast.setView(inflatedView)
                        }
                        (toast.view.findViewById<View>(android.R.id.message) as TextView).setText(text)
                        toast.applyTextColor()
                    }
                    // Both paths reach show only after the text and text color are set.
                    toast.show()
                }
            }
            19 -> {
                (target as WindowManagerToast).cancel()
            }
            20 -> {
                (target as WindowManagerToast).cancel()
            }
            21 -> {
                target as CutPhotoLoadCallback
                // Sets the crop rectangle to the touch view's current bitmap bounds, so the crop
                // frame starts on the displayed image.
                val cropRect = target.owner.activity.mDataBinding.ivTouch.bitmapRect
                target.owner.activity.mDataBinding.cropImageView
                    .setCropRect(cropRect)
            }
            22 -> {
                target as PuzzleImageLoadCallback
                // Adds the bitmaps the activity has gathered to the puzzle view as pieces.
                val bmpList = PuzzleActivity.getBmpList(target.activity)
                target.activity.mDataBinding.puzzleView.addPieces(bmpList)
            }
            23 -> {
                target as CropFragment
                // Same as kind 21 for the edit activity: the crop view takes the image view's
                // current bitmap bounds.
                val cropRect = target.mImgEditActivity
                    .mImgView.bitmapRect
                target.mImgEditActivity.mCropView.setCropRect(cropRect)
            }
            24 -> {
                target as View
                val backgroundColor = Color.parseColor("#66D8D8D8")
                // Applies a fixed background color parsed from the literal.
                target.setBackgroundColor(backgroundColor)
            }
            25 -> {
                target as RotateFragment
                // The rotate view receives the fragment's bitmap together with the image view's
                // current bitmap rectangle.
                var bitmapRect = target.mImgEditActivity
                    .mImgView.bitmapRect
                val rotateImageView = target.mImgEditActivity.mRotateImageView
                val bitmapRotate =
                    RotateFragment.getImgBitmap(target)
                rotateImageView.setImage(bitmapRotate, bitmapRect)
            }
            26 -> {
                target as GdtBiddingAdapter
                val cpmInt = target.cpm.toInt()
                // cpm is converted with toInt before the win notification is sent.
                target.ad.sendWinNotification(cpmInt)
            }
            27 -> {
                (target as CameraActivity).also {
                    // Each tick adds one second. For example, an mRecordTime of 65 becomes 65000
                    // ms for getMmss, and the update task is reposted one second later, so ticking
                    // continues until it is removed from mHandler.
                    it.mRecordTime++
                    val mmss =
                        TimeUtil.getMmss(it.mRecordTime * 1000L)
                    it.mDataBinding.tvRecordTime.setText(mmss)
                    it.mHandler.postDelayed(it.mUpdateRecordTimeTask, 1000L)
                }
            }
            // Connection pool cleanup: evicts the longest idle connection or waits until one may expire
            28 -> {
                // Each pass either evicts one connection and rescans at once, or waits until the
                // oldest idle connection reaches the keep-alive limit. The loop ends only when
                // the pool holds no connections.
                while (true) {
                    target as ConnectionPool
                    // now is read once per pass, so every connection's idle time is measured from
                    // the same instant.
                    val now = System.nanoTime()
                    var remainingNs = 0L
                    var evictee: PooledConnection? = null
                    var evicted = false
                    synchronized(target) {
                        // Starting at Long.MIN_VALUE guarantees that the first idle connection
                        // becomes the evictee.
                        var longestIdleNs = Long.MIN_VALUE
                        var idleCount = 0
                        var inUseCount = 0
                        for (connection in target.connections) {
                            // Connections for which pruneAndGetAllocationCount reports a positive
                            // count are in use and can never be evicted.
                            if (target.pruneAndGetAllocationCount(connection, now) > 0) {
                                inUseCount = inUseCount + 1
                                continue
                            }
                            idleCount = idleCount + 1
                            val idleDurationNs = now - connection.idleAtNanos
                            if (idleDurationNs > longestIdleNs) {
                                evictee = connection
                                longestIdleNs = idleDurationNs
                            }
                        }
                        remainingNs = target.keepAliveDurationNs
                        // Nothing is evicted while the longest idle time is under the keep-alive
                        // and the idle count is at most maxIdleConnections. For example, with a
                        // keep-alive of 300 s and the longest idle at 120 s, the wait is 180 s.
                        if (longestIdleNs < remainingNs && idleCount <= target.maxIdleConnections) {
                            // With only in-use connections, remainingNs stays the full keep-alive,
                            // since no connection can expire sooner than that.
                            if (idleCount > 0) {
                                remainingNs = remainingNs - longestIdleNs
                            } else if (inUseCount <= 0) {
                                // The empty pool clears cleanupRunning, and -1 ends the loop.
                                target.cleanupRunning = false
                                remainingNs = -1L
                            }
                        } else {
                            // Reached when the longest idle time has hit the keep-alive or idle
                            // connections exceed the maximum; the longest idle connection is the
                            // one removed.
                            target.connections.remove(evictee)
                            evicted = true
                        }
                    }
                    // The socket is closed outside the lock, and remainingNs of 0 skips the wait,
                    // so the next pass rescans at once.
                    if (evicted) {
                        ConnectionCloser.closeQuietly(evictee!!.socket())
                        remainingNs = 0L
                    }
                    if (remainingNs == -1L) {
                        return
                    }
                    try {
                        // The wait is split into milliseconds and leftover nanoseconds;
                        // 180,000,000,500 ns becomes 180000 ms plus 500 ns.
                        val delayMs =
                            remainingNs / 1000000L
                        synchronized(target) {
                            val extraNs =
                                (remainingNs - 1000000L * delayMs).toInt()
                            // wait releases the pool monitor while sleeping and returns early if
                            // the pool object is notified; a zero remainder skips the wait
                            // entirely.
                            if (delayMs > 0L || extraNs > 0) {
                                (target as java.lang.Object).wait(delayMs, extraNs)
                            }
                        }
                    } catch (e: InterruptedException) {
                        // An interrupt does not stop the loop. evictAll runs and the next pass
                        // rescans.
                        target.evictAll()
                    }
                }
            }
            else -> {
                // Every kind not matched above lands here, so the target must be a
                // ConnectionHandler.
                val connection = target as ConnectionHandler
                val pingName = "OkHttp ${connection.connectionName} ping"
                val thread = Thread.currentThread()
                val oldName = thread.getName()
                // The thread carries the ping name only during the call. finally restores the old
                // name even if writePing throws.
                thread.setName(pingName)
                try {
                    // Writes one ping frame with the arguments as they stand; any exception still
                    // propagates after the thread name is restored.
                    connection.writePing(false, 0, 0)
                } finally {
                    thread.setName(oldName)
                }
            }
        }
    }
}

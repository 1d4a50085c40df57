package app.task

import C.I_2
import C.K_2
import C.N_2
import C.P_2
import C.Y_2
import C.p_2
import C.v
import C.y_2

import K.f_2
import K.l_2
import K.q_2

import L.e_2
import L.h_2

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import b0.m_2

import com.blankj.utilcode.R
import com.blankj.utilcode.util.Q_2
import com.blankj.utilcode.util.T_2
import com.blankj.utilcode.util.U_2
import com.blankj.utilcode.util.V_2
import com.blankj.utilcode.util.i_2
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.stark.camera.kit.databinding.ActivityCkCameraBinding
import com.stark.camera.kit.filter.CameraActivity
import com.yarolegovich.discretescrollview.DiscreteScrollView

import flc.ast.activity.CutPhotoLoadCallback
import flc.ast.activity.PuzzleActivity
import flc.ast.activity.PuzzleImageLoadCallback
import flc.ast.databinding.ActivityCutPhotoBinding
import flc.ast.databinding.ActivityPuzzleBinding
import flc.ast.fragment.CropFragment
import flc.ast.fragment.RotateFragment

import app.dispatch.m0_2

import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.CountDownLatch

import stark.common.basic.utils.TimeUtil

import w1.j
import w1.k

/**
 * Runs one action chosen by kind. The target must have the type that kind expects, or the cast
 * throws ClassCastException.
 */
class TaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    /**
     * Text-only construction always yields kind 18, the toast branch, with the text as target.
     */
    constructor(text: CharSequence) : this(text, 18) {
        V_2.b
    }

    /**
     * Only the engine is kept, as the target of kind 11.
     */
    constructor(engine: f_2, location: Location) : this(engine, 11)

    override fun run() {
        when (kind) {
            // The target registers itself as its own layout change listener.
            0 -> {
                (target as com.hjq.bar.TitleBar)
                    .addOnLayoutChangeListener(target)
            }
            1 -> {
                (target as C.p_2).a()
            }
            2 -> {
                (target as C.v).a()
            }
            3 -> {
                // The play listener is detached before the reference is released. A second run
                // finds null and does nothing.
                target as C.y_2
                target.b_3?.let {
                    it.setVideoPlayListener(null)
                    target.b_3 = null
                }
            }
            // The listener is cleared before the reference is dropped, so the ad object stops
            // calling back. The null check makes a repeat run a no-op.
            4 -> {
                target as C.I_2
                MediationApiLog.i(
                    "TMe",
                    "ks_KsFullVideoLoader onDestroy"
                )
                target.b_3?.let {
                    it.setFullScreenVideoAdInteractionListener(null)
                    target.b_3 = null
                }
            }
            5 -> {
                target as N_2
                target.b_3?.let {
                    it.setAdInteractionListener(null)
                    target.b_3 = null
                }
            }
            6 -> {
                target as C.Y_2
                target.b_3?.let {
                    it.setRewardAdInteractionListener(null)
                    target.b_3 = null
                }
            }
            7 -> {
                (target as com.stark.picselect.activity.BaseSelectActivity)
                    .dismissLoadingDialog()
            }
            8 -> {
                DiscreteScrollView.g
                (target as DiscreteScrollView).b()
            }
            9 -> {
                (target as C.P_2).also { wrapper ->
                    (wrapper.e as f_2)
                        .c.d(wrapper.c as V.a_2, false, wrapper.d as PointF)
                }
            }
            // Autofocus is cancelled, then focus and metering areas are cleared only where the
            // camera reports support for at least one area.
            10 -> {
                (target as K.b).also { listener ->
                    (listener.a.e as f_2)
                        .W.cancelAutoFocus()
                    val params = (listener.a.e as
                            f_2).W.getParameters()
                    val maxFocusAreas = params.getMaxNumFocusAreas()
                    val maxMeterAreas =
                        params.getMaxNumMeteringAreas()
                    if (maxFocusAreas > 0) {
                        params.setFocusAreas(null)
                    }
                    if (maxMeterAreas > 0) {
                        params.setMeteringAreas(null)
                    }
                    (listener.a.e as f_2).X(params)
                    (listener.a.e as
                            f_2).W.setParameters(params)
                }
            }
            11 -> {
                ((target as f_2)).also {
                    // Parameter edits take effect only once passed back through setParameters.
                    val params = it.W.getParameters()
                    it.b0(params)
                    it.W.setParameters(params)
                }
            }
            12 -> {
                ((target as K.p_2).c as P_2).also { p ->
                    var s = q_2.k0
                    val f = (p.e as q_2)
                    arrayOf<e_2>(l_2(f, 0), M.c(1)).also {
                        h_2(Arrays.asList(*it)).l(f)
                    }
                }
            }
            // Reports the accumulated identifier query counts, then resets them
            13 -> {
                // The report is sent only when at least one counter is non-zero.
                if (L1.b.l + L1.b.m + L1.b.r + L1.b.s + (L1.b.n + L1.b.o + L1.b.t + L1.b.u) + (L1.b.p + L1.b.q + L1.b.v + L1.b.w) > 0) {
                    target as L1.b
                    val contentValueses = arrayOfNulls<ContentValues>(1)
                    val values = ContentValues()
                    contentValueses[0] = values
                    // Each column is built from its own group of four counters.
                    values.put("oaid", L1.b.a(target, L1.b.l, L1.b.m, L1.b.r, L1.b.s))
                    values.put("vaid", L1.b.a(target, L1.b.n, L1.b.o, L1.b.t, L1.b.u))
                    values.put("aaid", L1.b.a(target, L1.b.p, L1.b.q, L1.b.v, L1.b.w))
                    L1.b.k.also { helper ->
                        Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")?.let { uri ->
                            try {
                                Log.d(
                                    "VMS_SDK_DB",
                                    "insert:${(helper.b as Context).contentResolver.bulkInsert(uri, contentValueses)}"
                                )
                            } catch (e: Exception) {
                                Log.e(
                                    "VMS_SDK_DB",
                                    "return insert is error"
                                )
                            }
                        }
                    }
                    // Each counter copies the one assigned just before it, so the chain must start
                    // from q = 0. All twelve end at zero, even when the insert failed.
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
                target as S.e_2
                val lock = target.d_3
                var task: S.a_2? = null
                // A task is picked only when target.c is false. Setting it under the same lock
                // keeps two runs from both dispatching.
                synchronized(lock) {
                    if (!target.c) {
                        val now = System.currentTimeMillis()
                        // This takes the first due task in queue order, not the earliest due one.
                        // The task stays in the queue here.
                        for (candidate in target.b_3 as ArrayDeque<S.a_2>) {
                            if (candidate.e <= now) {
                                task = candidate
                                break
                            }
                        }
                    }
                    task?.let {
                        target.c = true
                    }
                }
                // The hand-off happens outside the lock so the handler can take the lock without
                // blocking.
                task?.let { found ->
                    target.a.a.a.also {
                        it.d(K_2(1, target, found, it))
                    }
                }
            }
            15 -> {
                ((target as CountDownLatch)).countDown()
            }
            16 -> {
                (target as b0.c).also {
                    it.b.a.also { video ->
                        if (video.k != null) {
                            // The frame listener is removed before release. Nulling both fields
                            // lets a repeated run skip them.
                            video.k!!.setOnFrameAvailableListener(null)
                            video.k!!.release()
                            video.k = null
                        }
                        if (video.l != null) {
                            video.l!!.b()
                            video.l = null
                        }
                    }
                }
            }
            17 -> {
                (target as m_2).also { cropper ->
                    if (cropper.g != 0 && cropper.f != 0) {
                        if (cropper.e != 0 && cropper.d_3 != 0) {
                            val surfaceRatio = c0.a_2.a(cropper.d_3, cropper.e)
                            val streamRatio =
                                c0.a_2.a(cropper.f, cropper.g)
                            var scaleX =
                                1.0f
                            var scaleY =
                                1.0f
                            // Only one axis is stretched. For example, with c() at 2.0 for the
                            // surface and 1.5 for the stream, scaleY is about 1.33 and scaleX
                            // stays 1.
                            if (surfaceRatio.c() >= streamRatio.c()) {
                                scaleY = surfaceRatio.c() / streamRatio.c()
                            } else {
                                scaleX = streamRatio.c() / surfaceRatio.c()
                            }
                            (cropper.b_3 as TextureView).scaleX = scaleX
                            (cropper.b_3 as TextureView).scaleY = scaleY
                            // c is set only when a scale exceeds 1.02, so a stretch of 2% or less
                            // is not counted.
                            cropper.c = scaleX > 1.02f || scaleY > 1.02f
                            b0.a_2.i.b(
                                1,
                                "crop:",
                                "applied scaleX=",
                                scaleX
                            )
                            b0.a_2
                                .i.b(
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
                    com.blankj.utilcode.util.N_2
                        .a(com.blankj.utilcode.util.a_2(1))
                    val defaultStyle = V_2.b
                    val notificationEnabled =
                        NotificationManagerCompat
                            .from(i_2.o())
                            .areNotificationsEnabled()
                    // U_2 is used only when notifications are enabled and the overlay permission
                    // is absent. Otherwise T_2 is built according to the SDK level and overlay
                    // permission.
                    val toast: Q_2 = if (notificationEnabled &&
                        !Settings.canDrawOverlays(i_2.o())
                    ) {
                        U_2(defaultStyle)
                    } else {
                        val sdkInt = Build.VERSION.SDK_INT
                        // Below API 25, the overlay permission is not consulted.
                        if (sdkInt < 25) {
                            T_2(2005)
                        } else if (Settings.canDrawOverlays(i_2.o())) {
                            if (sdkInt >= 26) {
                                T_2(2038)
                            } else {
                                T_2(2002)
                            }
                        } else {
                            T_2(defaultStyle, 0)
                        }
                    }
                    // A weak reference keeps the stored toast from being held alive once nothing
                    // else refers to it.
                    V_2.c = WeakReference(toast)
                    val style = toast.b
                    val isDark = "dark".equals(null)
                    val icons = style.a
                    // Because equals(null) is false for any string, a custom view is inflated only
                    // when at least one of the four icon slots is set.
                    val toastView: View?
                    if (!isDark && !"light".equals(null) &&
                        icons[0] == null && icons[1] == null && icons[2] == null && icons[3] == null
                    ) {
                        toastView = null
                    } else {
                        toastView = (i_2.o().getSystemService("layout_inflater") as LayoutInflater)
                            .inflate(R.layout.utils_toast_view, null)
                        val messageView = toastView.findViewById<TextView>(android.R.id.message)!!
                        if ("dark".equals(null)) {
                            (toastView.background.mutate() as GradientDrawable)
                                .setColor(Color.parseColor("#BB000000"))
                            messageView.setTextColor(-1)
                        }
                        messageView.setText(text)
                        // Each icon slot 0 to 3 has its own view, made visible (0) only when its
                        // slot is set.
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
                        // toast.c must hold the view whose message text is set, before toast.c()
                        // runs.
                        toast.c = toastView
                        toast.a.setView(toastView)
                        toast.c()
                    } else {
                        // The toast's existing view is reused when it has a message view.
                        val currentView = toast.a.getView()
                        toast.c = currentView
                        // Fall back to the default layout when the toast has no usable message view
                        if (currentView == null || currentView.findViewById<View>(android.R.id.message) == null) {
                            val inflatedView = (i_2.o().getSystemService("layout_inflater") as LayoutInflater)
                                .inflate(R.layout.utils_toast_view, null)
                            toast.c = inflatedView
                            toast.a.setView(inflatedView)
                        }
                        (toast.c.findViewById<View>(android.R.id.message) as TextView).setText(text)
                        toast.c()
                    }
                    toast.d()
                }
            }
            19 -> {
                (target as T_2).a()
            }
            20 -> {
                (target as T_2).a()
            }
            21 -> {
                target as CutPhotoLoadCallback
                val cropRect = (target
                    .owner.activity.mDataBinding as ActivityCutPhotoBinding).ivTouch.bitmapRect
                (target
                    .owner.activity.mDataBinding as ActivityCutPhotoBinding).cropImageView
                    .setCropRect(cropRect)
            }
            22 -> {
                target as PuzzleImageLoadCallback
                val bmpList = PuzzleActivity.getBmpList(target.activity)
                (target.activity.mDataBinding as ActivityPuzzleBinding).puzzleView.addPieces(bmpList)
            }
            23 -> {
                target as CropFragment
                val cropRect = target.mImgEditActivity
                    .mImgView.bitmapRect
                target.mImgEditActivity.mCropView.setCropRect(cropRect)
            }
            24 -> {
                target as View
                // This is light grey with alpha 0x66, about 40% opacity.
                val backgroundColor = Color.parseColor("#66D8D8D8")
                target.setBackgroundColor(backgroundColor)
            }
            25 -> {
                target as RotateFragment
                var bitmapRect = target.mImgEditActivity
                    .mImgView.bitmapRect
                val rotateImageView = target.mImgEditActivity.mRotateImageView
                val bitmapRotate =
                    RotateFragment.getImgBitmap(target)
                rotateImageView.setImage(bitmapRotate, bitmapRect)
            }
            26 -> {
                target as m0_2
                val cpmInt = target.cpm.toInt()
                target.b_3.sendWinNotification(cpmInt)
            }
            27 -> {
                ((target as CameraActivity)).also {
                    // mRecordTime counts seconds and is converted to milliseconds for display.
                    // Reposting every 1000 ms keeps the count ticking until the task is removed
                    // from mHandler.
                    it.mRecordTime++
                    val mmss =
                        TimeUtil.getMmss(it.mRecordTime * 1000.toLong())
                    (it
                        .mDataBinding as ActivityCkCameraBinding).tvRecordTime.setText(mmss)
                    it.mHandler.postDelayed(it.mUpdateRecordTimeTask, 1.toLong() * 1000)
                }
            }
            // Connection pool cleanup: evicts the longest idle connection or waits until one may expire
            28 -> {
                // Each pass either evicts one connection and rescans at once, or waits until the
                // oldest idle connection reaches the limit in target.a. The loop ends only when
                // the pool holds no connections.
                while (true) {
                    target as k
                    val now = System.nanoTime()
                    var remainingNs = 0L
                    var evictee: j? = null
                    var evicted = false
                    synchronized(target) {
                        var longestIdleNs = Long.MIN_VALUE
                        var idleCount = 0
                        var inUseCount = 0
                        for (connection in target.c as ArrayDeque<j>) {
                            // Connections for which target.c reports a positive count are in use
                            // and can never be evicted.
                            if (target.c(connection, now) > 0) {
                                inUseCount = inUseCount + 1
                                continue
                            }
                            idleCount = idleCount + 1
                            val idleDurationNs = now - connection.o
                            if (idleDurationNs > longestIdleNs) {
                                evictee = connection
                                longestIdleNs = idleDurationNs
                            }
                        }
                        remainingNs = target.a
                        // Nothing is evicted while the longest idle time is under target.a and the
                        // idle count is at most target.f. For example, with target.a at 300 s and
                        // the longest idle at 120 s, the wait is 180 s.
                        if (longestIdleNs < remainingNs && idleCount <= target.f) {
                            if (idleCount > 0) {
                                remainingNs = remainingNs - longestIdleNs
                            } else if (inUseCount <= 0) {
                                // The empty pool clears target.e, and -1 ends the loop.
                                target.e = false
                                remainingNs = -1L
                            }
                        } else {
                            target.c.remove(evictee)
                            evicted = true
                        }
                    }
                    if (evicted) {
                        // The socket is closed outside the lock so other pool users are not
                        // blocked. A remaining time of 0 forces an immediate rescan.
                        u1.b.d(evictee!!.socket())
                        remainingNs = 0L
                    }
                    if (remainingNs == -1L) {
                        return
                    }
                    try {
                        // Object.wait takes milliseconds plus a nanosecond part below one million.
                        // For example, 1,500,000 ns splits into 1 ms and 500,000 ns.
                        val delayMs =
                            remainingNs / 1000000L
                        // wait must hold the target's monitor, and the monitor is released while
                        // waiting.
                        synchronized(target) {
                            val extraNs =
                                (remainingNs - 1000000L * delayMs).toInt()
                            if (delayMs > 0L || extraNs > 0) {
                                (target as java.lang.Object).wait(delayMs, extraNs)
                            }
                        }
                    } catch (e: InterruptedException) {
                        // An interrupt does not stop the loop. target.b() runs and the next pass
                        // rescans.
                        target.b()
                    }
                }
            }
            else -> {
                // Any kind outside 0 to 28 lands here, including negatives.
                val connection = target as z1.m_2
                val pingName = "OkHttp ${connection.c} ping"
                val thread = Thread.currentThread()
                val oldName = thread.getName()
                // The thread carries the ping name only during the call. finally restores the old
                // name even if l throws.
                thread.setName(pingName)
                try {
                    connection.l(false, 0, 0)
                } finally {
                    thread.setName(oldName)
                }
            }
        }
    }
}

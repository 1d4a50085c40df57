/*
 * Runs one posted job chosen by kind, mostly for ad slots, camera views, filters and task
 * listeners. Codes 0 to 12 have their own branch, and any other code runs the settings listener of
 * the connection reached through the ActionTask given as target. The target and payload are
 * untyped and cast per branch, so a mismatched pair fails only when the task runs. The
 * two-argument constructor builds that listener job, with the thread name as payload.
 */
package app.dispatch

import ads.ActivityListener
import ads.SplashAdCallback
import ads.SplashAdSlot
import analytics.AdLogger
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import banner.BannerSlot
import camera.CameraException
import camera.CameraViewHolder
import camera.VideoResult
import camera.VideoTakenInfo
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.kwad.sdk.api.KsSplashScreenAd
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.filter.Filter
import com.stark.camera.kit.base.BaseCameraViewActivity
import com.stark.camera.kit.filter.CameraActivity
import com.stark.camera.kit.filter.VideoPreviewActivity
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase
import controls.FocusParams
import controls.MeteringParams
import engine.CameraParamsHolder
import engine.CameraStateHolder
import flc.ast.R
import http.ConnectionHandler
import preview.FilterListener
import preview.FilterSlot
import tasks.TaskCompletion
import tasks.TaskResult
import tasks.TaskSuccessListener
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet

/** Runnable that performs one of several posted actions, selected by [kind]. */
class DispatchTask(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    constructor(payload: String?, target: ActionTask) : this(13, target, payload)

    override fun run() {
        when (kind) {
            0 -> {
                // Shows the ad, then records the showing under this class's name.
                val holder = target as AdHolder
                val activity = payload as Activity
                holder.showAd(activity)
                ShowTracker.track(activity, DispatchTask::class.java.name)
            }
            1 -> (target as ActivityListener).onActivity(payload as Activity)
            2 -> {
                val slot = target as SplashAdSlot
                // Without a loaded splash ad, nothing is added to the container.
                val ad: KsSplashScreenAd? = slot.splashAd
                if (ad != null) {
                    val container = payload as ViewGroup
                    val view = ad.getView(container.context, SplashAdCallback(slot))
                    if (view != null) {
                        // The ad view is detached from any former parent first, because Android
                        // lets a view have only one parent. The container is then cleared, so the
                        // ad fills it alone.
                        val parent = view.parent
                        if (parent is ViewGroup) {
                            parent.removeView(view)
                        }
                        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        container.removeAllViews()
                        container.addView(view)
                    }
                }
            }
            3 -> {
                val view = (target as CameraViewHolder).cameraView as CameraView
                // Each listener gets the same error. Kind 0 forwards it, kind 1 ignores it, and
                // any other kind clears the activity's camera options.
                for (listener in view.listeners) {
                    val error = payload as CameraException
                    when (listener.kind) {
                        0 -> (listener.owner as BaseCameraViewActivity).onCameraError(error)
                        1 -> {}
                        else -> {
                            (listener.owner as CameraActivity).mCameraOptions = null
                        }
                    }
                }
            }
            4 -> {
                // One VideoResult is built and shared by all listeners.
                val video = VideoResult(payload as VideoTakenInfo)
                val view = (target as CameraViewHolder).cameraView as CameraView
                for (listener in view.listeners) {
                    when (listener.kind) {
                        0 -> (listener.owner as BaseCameraViewActivity).onVideoTaken(video)
                        1 -> {
                            val activity = listener.owner as flc.ast.activity.CameraActivity
                            flc.ast.activity.CameraActivity.onVideoRecorded(activity)
                            // Listener kind 1 needs a file-backed result and throws if the video
                            // has no file. Otherwise it stores the path, loads a preview image
                            // from it and swaps the camera view for the preview.
                            val file = video.file ?: throw RuntimeException("File is only available when takeVideo(File) is used.")
                            flc.ast.activity.CameraActivity.setVideoPath(activity, file.path)
                            Glide.with(activity.mContext).load(flc.ast.activity.CameraActivity.getVideoPath(activity)).into(activity.mDataBinding.ivPreview)
                            activity.mDataBinding.ivPlay.setImageResource(R.drawable.icon_play_video)
                            activity.mDataBinding.cameraView.visibility = View.GONE
                            activity.mDataBinding.ivPreview.visibility = View.VISIBLE
                        }
                        else -> {
                            // Other kinds pass the result through a static field, then open the
                            // preview screen.
                            VideoPreviewActivity.sVideoResult = video
                            (listener.owner as CameraActivity).startActivity(VideoPreviewActivity::class.java)
                        }
                    }
                }
            }
            5 -> {
                val holder = target as CameraParamsHolder
                // The parameters are written back only when applyFocus reports a change.
                val parameters = holder.camera.parameters
                if (holder.applyFocus(parameters, payload as FocusParams)) {
                    holder.camera.parameters = parameters
                }
            }
            6 -> {
                val holder = target as CameraStateHolder
                // The request is reapplied only when applyMetering changed the builder.
                if (holder.applyMetering(holder.requestBuilder, payload as MeteringParams)) {
                    holder.applyRequest()
                }
            }
            7 -> {
                (payload as TTNativeExpressAd).render()
                val banner = target as BannerSlot
                AdLogger.report(banner.host, "ID_AD_Banner", "success")
            }
            8 -> {
                val slot = target as FilterSlot
                val controller = slot.renderer
                val filter = payload as Filter
                // The filter is set on the renderer if there is one, and listeners are told either
                // way. The copy-on-write set lets the loop run even if listeners change the set
                // meanwhile.
                controller?.filter = filter
                for (listener in slot.listeners as CopyOnWriteArraySet<FilterListener>) {
                    listener.onFilterChanged(filter)
                }
            }
            9 -> {
                (target as flc.ast.activity.CameraActivity).mDataBinding.cameraView.takeVideo(File(payload as String))
            }
            10 -> {
                val activity = payload as Activity
                val slot = target as SplashAdHolder
                val ad = slot.ad
                // Skips showing when the activity is finishing.
                if (ad != null && !activity.isFinishing) {
                    ad.show(activity)
                }
            }
            11 -> (target as ImageViewTouchBase).setImageDrawableFitted(payload as Drawable)
            12 -> {
                val completion = target as TaskCompletion
                // The sink is read and called under the callback's monitor. A null sink means the
                // result is dropped.
                synchronized(completion.callback) {
                    val listener = completion.sink as TaskSuccessListener?
                    if (listener != null) {
                        listener.onSuccess((payload as TaskResult).getResult())
                    }
                }
            }
            else -> {
                // The thread takes the payload as its name for the length of the settings
                // callback, and the finally block restores the old name even if the listener
                // throws.
                val thread = Thread.currentThread()
                val original = thread.name
                thread.name = payload as String
                try {
                    val connectionHandler = (target as ActionTask).target as ConnectionHandler
                    connectionHandler.listener.onSettings(connectionHandler)
                } finally {
                    thread.name = original
                }
            }
        }
    }
}

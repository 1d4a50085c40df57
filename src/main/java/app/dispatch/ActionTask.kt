/*
 * Runs one posted job chosen by kind. Codes 0 to 12 each have their own branch, covering ad
 * display, camera events and parameter updates, cache size accounting and task chaining. Any other
 * code runs the connection frame-reading loop. The target and arg are untyped and cast inside each
 * branch, so a pair that does not match the kind fails with ClassCastException only when the task
 * runs. applySettings works on the same connection target and passes listener notification on to a
 * DispatchTask, which renames its thread while the listener runs.
 */
package app.dispatch

import ads.InterstitialSlot
import ads.StringHelper
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.ViewGroup
import async.TaskRef
import camera.CameraCallbackHolder
import camera.CameraException
import camera.CameraOpenedEvent
import camera.CameraViewHolder
import com.blankj.utilcode.util.CacheFileFilter
import com.blankj.utilcode.util.DiskCacheCounters
import com.kwad.sdk.api.KsVideoPlayConfig
import com.otaliastudios.cameraview.CameraView
import com.stark.camera.kit.base.BaseCameraViewActivity
import com.stark.camera.kit.filter.CameraActivity
import continuation.StateContinuation
import controls.MeteringParams
import engine.CameraParamsHolder
import engine.CameraSession
import engine.CameraTaskSource
import gesture.GestureType
import http.ConnectionHandler
import http.ConnectionStream
import http.FrameReader
import io.ConnectionCloser
import preview.PreviewHolder
import settings.Settings
import settings.SettingsHolder
import tasks.TaskCancelListener
import tasks.TaskCompletion
import tasks.TaskException
import tasks.TaskExecutors
import tasks.TaskFailureListener
import tasks.TaskResult
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

/** Runnable that performs one of several posted actions, selected by [kind]. */
class ActionTask(val kind: Int, val target: Any?, val arg: Any?) : Runnable {
    /**
     * Builds a kind 4 task whose arg is the touch point, so run() centres the marker view on that
     * point.
     */
    constructor(target: CameraViewHolder, point: PointF, gesture: GestureType?) : this(4, target, point)

    // Merges the received settings into the peer settings, grows stream write windows and notifies the listener.
    fun applySettings(settings: Settings) {
        val connection = target as ConnectionHandler
        var streamsToUpdate: Array<ConnectionStream>? = null
        var delta = 0L
        // The writer lock is taken before the connection lock and held through the
        // acknowledgement, so no other write on that writer can come between merging the settings
        // and acknowledging them.
        synchronized(connection.writer) {
            synchronized(connection) {
                // The initial window size is read before and after the merge, so that streams are
                // touched only when the size really changed.
                val oldWindowSize = connection.peerSettings.initialWindowSize()
                val peerSettings = connection.peerSettings
                // Only the first ten setting ids are examined, and bit i of setMask says whether
                // id i was sent. Example: a mask of 0b10010 copies values[1] and values[4] and
                // leaves the other eight ids as they were.
                for (i in 0 until 10) {
                    if (((1 shl i) and settings.setMask) != 0) {
                        peerSettings.set(i, (settings.values as IntArray)[i])
                    }
                }
                val newWindowSize = connection.peerSettings.initialWindowSize()
                // A new size of -1 is skipped. Example: going from 65535 to 100000 gives a delta
                // of 34465 for every open stream, and shrinking from 65535 to 16384 gives a delta
                // of -49151.
                if (newWindowSize != -1 && newWindowSize != oldWindowSize) {
                    delta = (newWindowSize - oldWindowSize).toLong()
                    if (!connection.streams.isEmpty()) {
                        // The streams are copied into an array under the lock, so their windows
                        // can be adjusted afterwards without holding the connection lock.
                        streamsToUpdate = (connection.streams.values as Collection<ConnectionStream>).toTypedArray()
                    }
                }
            }
            try {
                // A write failure closes the whole connection with the given codes and the
                // exception, but the stream windows are still adjusted below.
                connection.writer.applyAndAckSettings(connection.peerSettings)
            } catch (e: IOException) {
                connection.close(2, 2, e)
            }
        }
        val updated = streamsToUpdate
        if (updated != null) {
            for (stream in updated) {
                // Each stream is updated under its own monitor. Waiters are woken only when the
                // window grew, since a smaller window gives a blocked writer nothing new to send.
                synchronized(stream) {
                    stream.writeWindow += delta
                    if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }
        // The listener callback runs on the listener executor, not on this thread. The
        // DispatchTask built here takes kind 13 and names its thread after the connection.
        val executor = ConnectionHandler.listenerExecutor
        val name = StringHelper.concat(StringBuilder("OkHttp "), connection.connectionName, " settings")
        executor.execute(DispatchTask(name, this))
    }

    override fun run() {
        // Each branch casts target and arg to the types its kind expects.
        when (kind) {
            0 -> {
                // Shows the ad first, then records the showing under this class's name.
                val holder = target as SplashAdHolder
                val activity = arg as Activity
                holder.showAd(activity)
                ShowTracker.track(activity, ActionTask::class.java.name)
            }
            1 -> {
                val activity = arg as Activity
                val slot = target as InterstitialSlot
                val ad = slot.interstitialAd
                if (ad != null) {
                    // Video sound is enabled exactly when the slot is not muted. If no ad is
                    // loaded, nothing happens.
                    val config = KsVideoPlayConfig.Builder().videoSoundEnable(!slot.isMuted()).build()
                    ad.showInterstitialAd(activity, config)
                }
            }
            // Passes the bitmap straight to the holder's callback on the running thread.
            2 -> (target as CameraCallbackHolder).bitmapCallback.onBitmapLoaded(arg as Bitmap)
            3 -> {
                val view = (target as CameraViewHolder).cameraView as CameraView
                // Every registered listener gets the same opened event. Listener kind 0 forwards
                // it, kind 1 ignores it, and any other kind calls the filter activity's update.
                for (listener in view.listeners) {
                    val event = arg as CameraOpenedEvent
                    when (listener.kind) {
                        0 -> (listener.owner as BaseCameraViewActivity).onCameraOpened(event)
                        1 -> {}
                        else -> (listener.owner as CameraActivity).updateOnCameraOpened(event)
                    }
                }
            }
            4 -> {
                val holder = target as CameraViewHolder
                // Only the marker view at index 1 is moved, and if it is absent nothing happens.
                val markers = (holder.cameraView as CameraView).markers
                val points = arrayOf(arg as PointF)
                val view = markers.markerViews[1]
                if (view != null) {
                    view.clearAnimation()
                    val point = points[0]
                    // Centres the view on the point, truncated to whole pixels. Example: point
                    // (300.7, 400) with a 100 by 60 view gives a translation of (250, 370).
                    view.translationX = (point.x - view.width / 2).toInt().toFloat()
                    view.translationY = (point.y - view.height / 2).toInt().toFloat()
                }
            }
            5 -> {
                val holder = target as CameraParamsHolder
                // The camera parameters are read, edited in place and written back only when
                // applyMetering reports a change.
                val parameters = holder.camera.parameters
                if (holder.applyMetering(parameters, arg as MeteringParams)) {
                    holder.camera.parameters = parameters
                }
            }
            6 -> {
                val error = arg as Throwable
                val session = target as CameraSession
                // A CameraException with reason 1, 2 or 3 first calls destroy(0, false), and then
                // every CameraException goes to the session callback. Any other throwable calls
                // destroy(0, true) and is rethrown, wrapped in a RuntimeException if it is not one
                // already.
                if (error is CameraException) {
                    val reason = error.reason
                    if (reason == 1 || reason == 2 || reason == 3) {
                        CameraSession.LOG.log(3, "EXCEPTION:", "Got CameraException. Since it is unrecoverable, executing destroy(false).")
                        session.destroy(0, false)
                    }
                    CameraSession.LOG.log(3, "EXCEPTION:", "Got CameraException. Dispatching to callback.")
                    session.callback.dispatchError(error)
                } else {
                    CameraSession.LOG.log(3, "EXCEPTION:", "Unexpected error! Executing destroy(true).")
                    session.destroy(0, true)
                    CameraSession.LOG.log(3, "EXCEPTION:", "Unexpected error! Throwing.")
                    if (error is RuntimeException) throw error
                    throw RuntimeException(error)
                }
            }
            7 -> {
                // The preview view is detached from its ViewGroup parent, if it has one, before
                // the task in arg is completed with a null result.
                val view = (target as PreviewHolder).previewView()
                val parent = view.parent
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
                val result = (arg as TaskRef).task
                (result as TaskResult).setResult(null)
            }
            8 -> {
                val filter = CacheFileFilter()
                // listFiles returns null when the directory cannot be listed, and in that case the
                // counters stay untouched.
                val files = (arg as File).listFiles(filter)
                if (files != null) {
                    val stats = target as DiskCacheCounters
                    var totalLength = 0
                    var count = 0
                    // Size and count are summed locally and added to the atomic counters once at
                    // the end. Each file's last-modified time is stored as its last usage date.
                    for (file in files) {
                        totalLength = (file.length() + totalLength).toInt()
                        count++
                        stats.lastUsageDates[file] = file.lastModified()
                    }
                    stats.cacheSize.getAndAdd(totalLength.toLong())
                    stats.cacheCount.getAndAdd(count)
                }
            }
            9 -> {
                val activity = arg as Activity
                val ad = (target as AdHolder).interstitialAd
                // Shows the full-screen ad only if one is loaded.
                ad?.showFullScreenAD(activity)
            }
            10 -> {
                val activity = arg as Activity
                val slot = target as BidAdSlot
                val ad = slot.ad
                if (ad != null) {
                    // With server bidding, the ad's own eCPM is set as its bid before the ad is
                    // shown.
                    if (slot.adConfig.isServerBidding()) {
                        ad.setBidECPM(ad.getECPM())
                    }
                    ad.showAD(activity)
                }
            }
            11 -> {
                // Runs the continuation: if the finished result succeeded, or the state's
                // alwaysApply is set, the pending value becomes the target's current one. An
                // exception raised here fails the sink, and a TaskException whose cause is an
                // Exception is unwrapped to that cause.
                val completion = target as TaskCompletion
                val result: TaskResult
                try {
                    val continuation = completion.callback as StateContinuation
                    result = arg as TaskResult
                    val succeeded = result.succeeded()
                    val state = continuation.state as SettingsHolder
                    if (succeeded || state.alwaysApply) {
                        state.target.current = state.pending
                    }
                } catch (expected: TaskException) {
                    val cause = expected.cause
                    if (cause is Exception) {
                        (completion.sink as TaskResult).setException(expected.cause as Exception?)
                        return
                    }
                    (completion.sink as TaskResult).setException(expected)
                    return
                } catch (unexpected: Exception) {
                    (completion.sink as TaskResult).setException(unexpected)
                    return
                }
                // The completion is then registered on the same result for success, failure and
                // cancel, each on the immediate executor. notifyListeners is called after each
                // add, so every queued listener is flushed.
                val executor = TaskExecutors.immediate
                result.addOnSuccessListener(executor, completion)
                result.listenerQueue.add(TaskCompletion(executor, completion as TaskFailureListener))
                result.notifyListeners()
                result.listenerQueue.add(TaskCompletion(executor, completion as TaskCancelListener))
                result.notifyListeners()
            }
            12 -> {
                // Chains a continuation: then() maps the finished result's value to a new task. A
                // TaskException with an Exception cause reports that cause, a
                // CancellationException cancels the completion, and any other Exception fails it.
                val completion = target as TaskCompletion
                val next: TaskResult
                try {
                    val callback = completion.callback as CameraTaskSource
                    val raw = (arg as TaskResult).getResult()
                    next = callback.then(raw)
                } catch (expected: TaskException) {
                    val cause = expected.cause
                    if (cause is Exception) {
                        completion.onFailure(expected.cause as Exception?)
                        return
                    }
                    completion.onFailure(expected)
                    return
                } catch (cancelled: CancellationException) {
                    completion.onCanceled()
                    return
                } catch (unexpected: Exception) {
                    completion.onFailure(unexpected)
                    return
                }
                // Uses the same listener wiring as kind 11, but attached to the task returned by
                // then() instead of the input.
                val executor = TaskExecutors.immediate
                next.addOnSuccessListener(executor, completion)
                next.listenerQueue.add(TaskCompletion(executor, completion as TaskFailureListener))
                next.notifyListeners()
                next.listenerQueue.add(TaskCompletion(executor, completion as TaskCancelListener))
                next.notifyListeners()
            }
            else -> {
                val handler = target as ConnectionHandler
                val reader = arg as FrameReader
                try {
                    // The first frame is read with the preface flag set, and if it fails to arrive
                    // the connection is failed through the IOException path.
                    if (!reader.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    // Reads frames until nextFrame returns false.
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (e: IOException) {
                    // An I/O failure closes the connection with the exception and returns. Any
                    // other throwable closes it without a cause and is rethrown.
                    handler.close(2, 2, e)
                    ConnectionCloser.closeQuietly(reader)
                    return
                } catch (e: Throwable) {
                    handler.close(3, 3, null)
                    ConnectionCloser.closeQuietly(reader)
                    throw e
                }
                // On a normal end the connection is closed with codes 1 and 6. The reader is
                // closed quietly on every path.
                handler.close(1, 6, null)
                ConnectionCloser.closeQuietly(reader)
            }
        }
    }
}

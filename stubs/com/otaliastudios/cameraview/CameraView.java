/**
 * Stand-in for the camera library's view (com.otaliastudios.cameraview.CameraView). A camera is a device, so
 * this view's frame is a picture file named by the system property "camera.frame", else a plain grey frame
 * of the view's size. Its events reach the app's code as the library's do: the opened camera through
 * ActionTask kind 3, a picture through DispatchTask2 kind 3, a video through DispatchTask kind 4.
 * A "video" is one frame: the frame JPEG-encoded into the requested file, so a preview can take its
 * first frame from it.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.otaliastudios.cameraview.size.Size;
import com.stark.camera.kit.base.CameraListenerBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import app.dispatch.ActionTask;
import app.dispatch.DispatchTask;
import app.dispatch.DispatchTask2;
import camera.CameraException;
import camera.CameraOpenedEvent;
import camera.CameraViewHolder;
import camera.VideoTakenInfo;
import cameraevents.PictureStub;

public class CameraView extends FrameLayout {
    public final CopyOnWriteArrayList<CameraListenerBridge> listeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Object> frameProcessors = new CopyOnWriteArrayList<>();
    /** Marker views (index 1: the autofocus marker). */
    public final Markers markers = new Markers();
    private final CameraViewHolder holder = new CameraViewHolder(this);
    private final ImageView preview;
    private float exposure;
    private File videoFile;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addCameraListener(CameraListenerBridge listener) {
        listeners.add(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new ActionTask(3, holder, new CameraOpenedEvent(-2f, 2f)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        preview.setImageBitmap(frame());
    }

    public void setExposureCorrection(float ev) {
        exposure = ev;
        preview.setImageBitmap(frame());
    }

    /** Takes a picture of the current frame. */
    public void capture() {
        Bitmap bmp = frame();
        post(new DispatchTask2(3, holder, new PictureStub(jpeg(bmp), new Size(bmp.getWidth(), bmp.getHeight()))));
    }

    public void takeVideo(File file) {
        videoFile = file;
    }

    public boolean isTakingVideo() {
        return videoFile != null;
    }

    public void stopVideo() {
        File file = videoFile;
        if (file == null) return;
        videoFile = null;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg(frame()));
        } catch (IOException e) {
            post(new DispatchTask(3, holder, new CameraException(e, 5)));
            return;
        }
        post(new DispatchTask(4, holder, new VideoTakenInfo(file)));
    }

    private Bitmap frame() {
        String path = System.getProperty("camera.frame");
        Bitmap src = null;
        if (path != null) {
            try (FileInputStream in = new FileInputStream(path)) {
                src = BitmapFactory.decodeStream(in);
            } catch (IOException ignored) {
            }
        }
        if (src == null) {
            src = Bitmap.createBitmap(getWidth() > 0 ? getWidth() : 480, getHeight() > 0 ? getHeight() : 640, Bitmap.Config.ARGB_8888);
            src.eraseColor(0xFF808080);
        }
        if (exposure == 0f) return src;
        // Exposure correction in EV: each step doubles or halves the light.
        float k = (float) Math.pow(2, exposure);
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{k, 0, 0, 0, 0, 0, k, 0, 0, 0, 0, 0, k, 0, 0, 0, 0, 0, 1, 0})));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }

    private static byte[] jpeg(Bitmap bmp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    public static final class Markers {
        public final View[] markerViews = new View[2];
    }
}

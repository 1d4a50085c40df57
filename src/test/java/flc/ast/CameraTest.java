/*
 * Robolectric tests that drive CameraActivity through its data binding. The camera's picture comes
 * from a PNG whose path frame() stores in the camera.frame system property, which tearDown clears.
 * setUp installs a MediaStore provider whose rows show what a save wrote, re-initialises utilcode
 * with this test's application and resets the static sIsID mode flag. Helpers open the camera from
 * the home entry, shoot, record for a counted number of seconds and save, using await where a
 * result arrives later.
 */
package flc.ast;

import static flc.ast.TestSupport.app;
import static flc.ast.TestSupport.await;
import static flc.ast.TestSupport.next;
import static flc.ast.TestSupport.runDelayed;
import static flc.ast.TestSupport.toastText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import config.IdPhotoConfig;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.IdPhotoPreviewActivity;
import flc.ast.activity.PhotoDetailActivity;
import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.ActivityCameraBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The camera, from the Home tab's entry (or the ID-photo spec's camera button) to the saved shot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {
    /**
     * Saved media is read back from its rows: row 0 after the first save, row 1 after the second.
     */
    private TestSupport.MediaStoreProvider store;

    @Before
    public void setUp() {
        store = TestSupport.mediaStore();
        Utils.init(app()); // utilcodex would keep the application of an earlier test
        // The static flag outlives a test, so each test starts in the normal camera mode.
        CameraActivity.sIsID = false;
    }

    @After
    public void tearDown() {
        // Cleared so that a later test does not reuse this test's frame file.
        System.clearProperty("camera.frame");
    }

    // ---- jobs ----

    @Test
    public void homeCameraEntryAsksForCameraAndMicThenOpensTheNormalCamera() throws Exception {
        // Denied first, so the click has to go through the permission request.
        shadowOf(app()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraActivity.sIsID = true; // left over from an ID-photo shot
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.homeCamera).performClick();
        runDelayed(0);
        Intent ask = shadowOf(app()).getNextStartedActivity();
        // The helper's screen class is loaded by its recorded name and built with the same intent.
        Activity trans = Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName()).asSubclass(Activity.class), ask).setup().get();
        runDelayed(0);
        AlertDialog explain = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(app().getString(R.string.perm_camera_desc), shadowOf(explain).getMessage().toString());
        // Accepting the explanation moves on to the actual permission request.
        explain.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        runDelayed(0);
        ShadowActivity.PermissionsRequest request = shadowOf(trans).getLastRequestedPermission();
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // Both permissions are asked for in one request, in this order.
        assertArrayEquals(asked, request.requestedPermissions);
        shadowOf(app()).getNextStartedActivity(); // the system's permission screen
        shadowOf(app()).grantPermissions(asked);
        // new int[2] holds two zeros, and 0 is PERMISSION_GRANTED, so both permissions are
        // reported as granted.
        trans.onRequestPermissionsResult(request.requestCode, asked, new int[2]);

        ActivityCameraBinding b = next(CameraActivity.class).mDataBinding;
        // The Home entry clears the leftover ID flag: video is offered, photo is selected and the
        // status asks the user to tap to shoot.
        assertFalse(CameraActivity.sIsID);
        assertEquals(View.VISIBLE, b.tvVideo.getVisibility());
        assertTrue(b.tvPhoto.isSelected());
        assertEquals(app().getString(R.string.camera_tap_to_shoot), text(b.tvStatus));
    }

    @Test
    public void shutterShowsTheShotInPlaceOfTheCamera() throws Exception {
        frame(200, 100, Color.RED);
        ActivityCameraBinding b = camera().mDataBinding;
        Bitmap shot = shoot(b);
        // The 200x100 frame is smaller than the 320x470 screen by area, so the shot keeps its
        // size; (100, 50) is its centre.
        assertEquals(Arrays.asList(200, 100), Arrays.asList(shot.getWidth(), shot.getHeight()));
        assertColor(Color.RED, shot.getPixel(100, 50));
        assertEquals(app().getString(R.string.camera_save), text(b.tvStatus));
        assertEquals(R.drawable.camera_save, resId(b.ivAction));
        // While a shot is shown, the live camera is hidden and the action icon becomes save.
        assertEquals(View.GONE, b.cameraView.getVisibility());

        b.ivBack.performClick(); // retake: the live camera again
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), Arrays.asList(b.ivPreview.getVisibility(), b.cameraView.getVisibility()));
        assertEquals(R.drawable.camera_shutter, resId(b.ivAction));
    }

    @Test
    public void countdownShowsThreeTwoOneThenCapturesAndLongPressShowsTheHint() throws Exception {
        CameraActivity cam = camera();
        ActivityCameraBinding b = cam.mDataBinding;
        b.ivAction.performLongClick();
        assertEquals(View.VISIBLE, b.longPressHint.getVisibility());
        b.ivCountdown.performClick(); // any click hides the hint
        assertEquals(View.GONE, b.longPressHint.getVisibility());
        assertTrue(b.ivCountdown.isSelected());

        for (int round = 0; round < 2; round++) { // a second countdown starts at 3 again
            b.ivAction.performClick();
            List<String> shown = new ArrayList<>();
            for (int s = 0; s < 3; s++) {
                // The first number appears at once, then one more every 1000 ms: 3, 2, 1.
                runDelayed(s == 0 ? 0 : 1000);
                shown.add(text(b.tvCountdown));
                assertEquals(View.VISIBLE, b.overlayView.getVisibility());
                b.ivBack.performClick(); // nothing reacts while it runs
                assertFalse(cam.isFinishing());
            }
            assertEquals(Arrays.asList("3", "2", "1"), shown);
            assertEquals(View.VISIBLE, b.cameraView.getVisibility()); // not captured before the end
            // The fourth second ends the countdown: the overlay and number go away and the capture
            // starts, finishing later, hence the await.
            runDelayed(1000);
            assertEquals(Arrays.asList(View.GONE, View.GONE), Arrays.asList(b.overlayView.getVisibility(), b.tvCountdown.getVisibility()));
            await(() -> b.ivPreview.getVisibility() == View.VISIBLE);
            b.ivAction.performLongClick(); // no hint over a shown shot
            assertEquals(View.GONE, b.longPressHint.getVisibility());
            // Back returns to the live camera before the second round.
            b.ivBack.performClick();
        }
        b.tvVideo.performClick();
        b.ivAction.performLongClick(); // nor in video mode
        assertEquals(View.GONE, b.longPressHint.getVisibility());
    }

    @Test
    public void videoRecordsWithTheSecondsTimerAndStopShowsItsFirstFrame() throws Exception {
        frame(60, 40, Color.BLUE);
        ActivityCameraBinding b = camera().mDataBinding;
        // 65 seconds reads 00:01:05, that is, 1 minute and 5 seconds.
        record(b, 65);
        assertEquals("00:01:05", text(b.tvRecordTime));
        assertEquals(R.drawable.camera_stop, resId(b.ivAction));
        assertEquals(app().getString(R.string.camera_recording), text(b.tvStatus));

        b.ivAction.performClick();
        // The first frame is decoded after recording stops, so the test waits for the drawable.
        await(() -> b.ivPreview.getDrawable() != null);
        assertTrue(video().length() > 0);
        Bitmap first = ((BitmapDrawable) b.ivPreview.getDrawable()).getBitmap();
        assertColor(Color.BLUE, first.getPixel(first.getWidth() / 2, first.getHeight() / 2));
        assertEquals(R.drawable.icon_play_video, resId(b.ivPlay));
        // After stopping, the camera view and timer are hidden and the preview shows the frame.
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.GONE),
                Arrays.asList(b.cameraView.getVisibility(), b.ivPreview.getVisibility(), b.tvRecordTime.getVisibility()));
        assertEquals(app().getString(R.string.camera_save_video), text(b.tvStatus));
        assertEquals(R.drawable.camera_save, resId(b.ivAction));
    }

    @Test
    public void savePutsAPhotoOrAVideoInTheAlbumAndMyShotWorkThenGoesHome() throws Exception {
        frame(80, 60, Color.GREEN);
        CameraActivity cam = camera();
        ActivityCameraBinding b = cam.mDataBinding;
        Bitmap shot = shoot(b);
        save(cam);
        Bitmap album = BitmapFactory.decodeFile(store.rows.get(0).getAsString(MediaStore.MediaColumns.DATA));
        // sameAs compares size and pixels, so the album copy is the shot itself, not a rescaled
        // one.
        assertTrue(album.sameAs(shot));
        // The shot is also stored once in myShotWork under the app's internal files folder.
        File[] work = new File(PathUtils.getInternalAppFilesPath(), "myShotWork").listFiles();
        assertEquals(1, work.length);
        assertTrue(work[0].getName().endsWith(".png") && BitmapFactory.decodeFile(work[0].getPath()).sameAs(shot));

        b.ivBack.performClick();
        record(b, 1);
        b.ivAction.performClick(); // stop
        await(() -> b.ivPreview.getVisibility() == View.VISIBLE);
        save(cam);
        byte[] bytes = Files.readAllBytes(video().toPath());
        // The video gets its own store row, with the mp4 type and the cached file's bytes.
        assertEquals("video/mp4", store.rows.get(1).getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertArrayEquals(bytes, Files.readAllBytes(new File(store.rows.get(1).getAsString(MediaStore.MediaColumns.DATA)).toPath()));
        // The photo's file is filtered out, so exactly the video is left in myShotWork.
        File[] videos = new File(PathUtils.getInternalAppFilesPath(), "myShotWork").listFiles((dir, name) -> !name.equals(work[0].getName()));
        assertEquals(1, videos.length);
        assertTrue(videos[0].getName().endsWith(".mp4")); // a video, not under a picture's name
        assertArrayEquals(bytes, Files.readAllBytes(videos[0].toPath()));
    }

    @Test
    public void idModeFromTheSpecCameraButtonOpensThePreviewWithTheShot() throws Exception {
        frame(90, 120, Color.YELLOW);
        // The spec is a 295x413 px "One inch" photo; PhotoDetailActivity's camera button then
        // opens the camera in ID mode.
        IdPhotoConfig.photoBean = GsonUtils.fromJson("{\"name\":\"One inch\",\"cyW\":\"2.5\",\"cyH\":\"3.5\",\"pixelW\":295,\"pixelH\":413,\"res\":300}", IdPhotosBean.class);
        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class).setup().get();
        detail.mDataBinding.ivTakePhoto.performClick();
        CameraActivity cam = next(CameraActivity.class);
        ActivityCameraBinding b = cam.mDataBinding;
        // ID mode offers no video tab.
        assertEquals(View.GONE, b.tvVideo.getVisibility());
        // In ID mode the shutter goes straight to the ID preview, with no save step.
        b.ivAction.performClick();
        IdPhotoPreviewActivity preview = next(IdPhotoPreviewActivity.class);
        // The 90x120 frame fits the screen by area, so the static bitmap keeps its size; (45, 60)
        // is its centre.
        assertEquals(Arrays.asList(90, 120), Arrays.asList(IdPhotoPreviewActivity.sBitmap.getWidth(), IdPhotoPreviewActivity.sBitmap.getHeight()));
        assertColor(Color.YELLOW, IdPhotoPreviewActivity.sBitmap.getPixel(45, 60));
        // The preview shows that very bitmap object, not a copy.
        assertSame(IdPhotoPreviewActivity.sBitmap, ((BitmapDrawable) preview.mDataBinding.ivPreviewPhoto.getDrawable()).getBitmap());
        // The camera screen itself stays live, without its own preview.
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(b.cameraView.getVisibility(), b.ivPreview.getVisibility()));
    }

    // ---- rules ----

    @Test
    public void shotLargerThanTheScreenByAreaIsDecodedToFitItElseKeepsItsSize() throws Exception {
        ActivityCameraBinding b = camera().mDataBinding; // screen 320x470 px (150400 px)
        // Each case lists frame width, frame height, expected width and expected height. 1000x500
        // (500000 px) exceeds 150400 and scales by 0.32 to 320x160, and 400x1000 scales by 0.47 to
        // 188x470. 400x120 (48000 px) keeps its size although it is wider than the screen, and
        // 320x470 matches the screen's area exactly, so it is kept as well.
        int[][] cases = {{1000, 500, 320, 160}, {400, 1000, 188, 470}, {400, 120, 400, 120}, {320, 470, 320, 470}};
        for (int[] c : cases) {
            frame(c[0], c[1], Color.GRAY);
            Bitmap shot = shoot(b);
            assertEquals(Arrays.toString(c), Arrays.asList(c[2], c[3]), Arrays.asList(shot.getWidth(), shot.getHeight()));
            // Back to the live camera before the next size.
            b.ivBack.performClick();
        }
    }

    @Test
    public void recordTimeCountsSecondsStopsWithTheRecordingAndRestartsAtZero() throws Exception {
        ActivityCameraBinding b = camera().mDataBinding;
        record(b, 0);
        assertEquals(Arrays.asList("00:00:00", View.VISIBLE), Arrays.asList(text(b.tvRecordTime), b.tvRecordTime.getVisibility()));
        seconds(1);
        assertEquals("00:00:01", text(b.tvRecordTime));
        b.ivAction.performClick();
        await(() -> b.ivPreview.getVisibility() == View.VISIBLE);
        // Three more seconds after stopping leave the time at 00:00:01 and the timer hidden, so
        // counting stopped with the recording.
        seconds(3);
        assertEquals(Arrays.asList("00:00:01", View.GONE), Arrays.asList(text(b.tvRecordTime), b.tvRecordTime.getVisibility()));
        b.ivBack.performClick();
        record(b, 2);
        // A new recording restarts at zero: two seconds read 00:00:02, not 00:00:03.
        assertEquals("00:00:02", text(b.tvRecordTime));
    }

    // ---- helpers ----

    /** The camera's frame: a picture file of w x h in the given colour. */
    private static void frame(int w, int h, int color) throws Exception {
        // The size in the file name keeps frames of different sizes in separate files.
        File file = new File(app().getCacheDir(), "frame" + w + "x" + h + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            TestSupport.solid(w, h, color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("camera.frame", file.getPath());
    }

    private static CameraActivity camera() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The same path a user takes: the home screen, then the camera button.
        home.findViewById(R.id.homeCamera).performClick();
        return next(CameraActivity.class);
    }

    private static Bitmap shoot(ActivityCameraBinding b) throws Exception {
        b.ivAction.performClick();
        await(() -> b.ivPreview.getVisibility() == View.VISIBLE);
        // The preview's bitmap is the shot as decoded for display.
        return ((BitmapDrawable) b.ivPreview.getDrawable()).getBitmap();
    }

    /** Records in video mode for the given seconds, still recording. */
    private static void record(ActivityCameraBinding b, int seconds) {
        b.tvVideo.performClick();
        // The status check confirms that the switch to video mode happened before recording
        // starts.
        assertEquals(app().getString(R.string.camera_tap_to_record), text(b.tvStatus));
        b.ivAction.performClick();
        seconds(seconds);
    }

    /** Lets whole seconds pass one by one (each screen update moves Robolectric's clock a frame on). */
    private static void seconds(int n) {
        for (int i = 0; i < n; i++) {
            runDelayed(1000);
        }
    }

    /** The recorded video file in the app's cache. */
    private static File video() {
        // Exactly one video_ file is allowed, so each test records only one video.
        File[] videos = app().getCacheDir().listFiles((dir, name) -> name.startsWith("video_"));
        assertEquals(1, videos.length);
        return videos[0];
    }

    private static void save(CameraActivity cam) throws Exception {
        cam.mDataBinding.ivAction.performClick();
        // A dialog shows while saving; the wait ends when the return to HomeActivity is recorded,
        // by which time the dialog is gone.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(() -> shadowOf(cam).peekNextStartedActivity() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Saving ends on HomeActivity, with the save_success toast.
        assertEquals(HomeActivity.class.getName(), shadowOf(cam).getNextStartedActivity().getComponent().getClassName());
        assertEquals(app().getString(R.string.save_success), toastText());
    }

    private static int resId(ImageView view) {
        // The shadow drawable remembers which resource created it, and that identifies the icon
        // shown.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void assertColor(int expected, int actual) {
        // Shifts 0, 8 and 16 compare blue, green and red; alpha is ignored, and each channel may
        // differ by up to 3, so #FD0201 still counts as red.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertTrue(String.format("expected #%06X, was #%06X", expected & 0xFFFFFF, actual & 0xFFFFFF),
                    Math.abs(((expected >> shift) & 0xFF) - ((actual >> shift) & 0xFF)) <= 3);
        }
    }
}

/*
 * Robolectric tests of the splash ad gate, of screen ads that get no fill, and of
 * AdCallbackRouter. The router is built from a target and a kind and is exercised with a banner
 * adapter, a job-finish callback and lists of scored rects. The splash tests launch SplashAc,
 * drain the main looper and count "no ad fill" lines under tag TMe as provider requests. AppConfig
 * is a shared singleton, so resetConfig restores ads on and VIP off after each test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Looper;

import com.stark.camera.kit.base.BaseCameraViewActivity;
import com.stark.camera.kit.base.CameraListenerBridge;
import com.otaliastudios.cameraview.CameraView;

import ad.callback.AdCallbackRouter;
import camera.CameraException;
import camera.CameraOpenedEvent;
import camera.CameraViewHolder;
import camera.VideoResult;
import cameraevents.PictureResult;
import engine.EngineCallback;
import engine.Job;
import engine.JobOrchestrator;
import flc.ast.fragment.EditFragment;
import geometry.Transform;
import geometry.WrappedRect;
import jobs.JobFinishCallback;
import mediation.AdLoader;
import mediation.AdapterConfig;
import mediation.BannerAdapter;
import mediation.EventCallback;
import mediation.MediationAdapter;
import stark.common.core.appconfig.AppConfig;
import tasks.TaskResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

/** The splash gate, ad no-fill from the screens, and the computing callbacks of AdCallbackRouter. */
@RunWith(RobolectricTestRunner.class)
public class AdRouterTest {
    /**
     * Rect edges come from float matrix maps and need a tolerance; scores are compared with delta
     * 0 because the mapping must carry them unchanged.
     */
    private static final float EPS = 1e-4f;

    @After
    public void resetConfig() {
        // Without this reset, a test that set VIP or turned ads off would change the splash
        // outcome of later tests in the same run.
        AppConfig.getInstance().setVip(false);
        AppConfig.getInstance().setAdEnabled(true);
    }

    /** Log lines of the ad stand-ins and the app's loaders (tag TMe) that contain text. */
    private static int adLogs(String text) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TMe")) {
            if (item.msg.contains(text)) n++;
        }
        return n;
    }

    /** Launches the launcher; returns how often the splash provider was asked. It must open HomeActivity and finish. */
    private static int launch() {
        // Cleared first so that only this launch's lines are counted.
        ShadowLog.clear();
        SplashAc splash = Robolectric.buildActivity(SplashAc.class).setup().get();
        // Posted main-thread work runs here, so the splash's decision and its start of
        // HomeActivity have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return adLogs("no ad fill");
    }

    @Test
    public void splashGateAsksProviderOnlyWhenAllConditionsPass() {
        AppConfig config = AppConfig.getInstance();
        // The baseline asks the provider once; each following block flips one condition, expects
        // zero and then restores it.
        assertEquals("unpaid user, ads on, real device: provider asked, no ad", 1, launch());

        config.setVip(true);
        assertEquals("VIP", 0, launch());
        config.setVip(false);

        config.setAdEnabled(false);
        assertEquals("ads disabled", 0, launch());
        config.setAdEnabled(true);

        // The real fingerprint is saved so the shadow can be restored; otherwise later launches
        // and tests would still look like an emulator.
        String fingerprint = Build.FINGERPRINT;
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/emulator:14");
        assertEquals("emulator", 0, launch());
        ShadowBuild.setFingerprint(fingerprint);
        // After the restore the count is 1 again, so the device check is made at each launch
        // rather than remembered from the previous one.
        assertEquals(1, launch());
    }

    @Test
    public void screenAdsEndInNoFillOnceAndContainersStayEmpty() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Cleared after HomeActivity has started, so only the logs from opening the Edit tab are
        // counted.
        ShadowLog.clear();
        home.mDataBinding.tabEdit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Edit tab's fragment is found by its tag once the main looper has run the tab switch.
        EditFragment edit = (EditFragment) home.getSupportFragmentManager().findFragmentByTag("homeTab1");
        // statEvent1: banner kind -> onNoAD -> the loader's failure; statEvent5: feed kind 20 -> 60001 (failed)
        assertEquals(1, adLogs("event1 banner failed: 5004 no ad fill"));
        assertEquals(1, adLogs("event5 feed result: 60001"));
        // Exactly one failure code and no success code: the feed request reports once and never as
        // filled.
        assertEquals(0, adLogs("event5 feed result: 60000"));
        assertEquals(0, edit.mDataBinding.statContainer1.getChildCount());
        assertEquals(0, edit.mDataBinding.statContainer5.getChildCount());

        // A banner adapter reports once: later callbacks on it, failure or fill, are not heard again.
        List<String> heard = new ArrayList<>();
        // The anonymous loader turns each callback into a string in heard, so both the order and
        // the number of reports can be checked.
        BannerAdapter adapter = new BannerAdapter(new AdapterConfig(new AdLoader(AdLoader.CLIENT_BIDDING) {
            @Override
            public void notifyAdSuccess(MediationAdapter a, EventCallback ad) {
                heard.add("success");
            }

            @Override
            public void notifyAdFailed(int code, String message) {
                heard.add(code + " " + message);
            }
        }));
        adapter.load(home, "banner");
        AdCallbackRouter router = new AdCallbackRouter(adapter, BannerAdapter.ROUTER_KIND);
        // The no-fill arrives first and is reported with code 5004; the fill that follows finds
        // the adapter already notified and adds nothing.
        router.onNoAD(null);
        router.onADReceive();
        assertEquals(Arrays.asList("5004 no ad fill"), heard);
        // an adapter not yet notified reports a null error as -1
        new AdCallbackRouter(new BannerAdapter(adapter.config), BannerAdapter.ROUTER_KIND).onNoAD(null);
        assertEquals(Arrays.asList("5004 no ad fill", "-1 位置错误"), heard);
    }

    @Test
    public void taskFinishedSettlesTheJobAndRemovesIt() {
        List<CameraException> errors = new ArrayList<>();
        CameraView view = new CameraView(TestSupport.app());
        // Only onCameraError records anything; the other listener methods are left empty.
        view.addCameraListener(new CameraListenerBridge(new BaseCameraViewActivity() {
            @Override
            public void onCameraOpened(CameraOpenedEvent options) {
            }

            @Override
            public void onCameraError(CameraException error) {
                errors.add(error);
            }

            @Override
            public void onPictureTaken(PictureResult result) {
            }

            @Override
            public void onVideoTaken(VideoResult result) {
            }
        }, 0));
        // Errors that the orchestrator dispatches reach the listener added to this view, as the
        // error count below shows.
        JobOrchestrator orchestrator = new JobOrchestrator(new EngineCallback(new CameraViewHolder(view)));

        // error, dispatched to the camera's listeners; the error wins over a cancel flag
        IllegalStateException boom = new IllegalStateException("boom");
        TaskResult failed = new TaskResult();
        failed.setException(boom);
        failed.canceled = true;
        Job job = finish(orchestrator, new Job("take picture", true), failed);
        assertSame(boom, job.completion.error);
        // The main looper is drained before counting, so a dispatch posted to it is also seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());
        // The listener receives a CameraException that carries the original exception as its
        // cause.
        assertSame(boom, errors.get(0).getCause());

        // error of a job that does not dispatch exceptions: the job fails, listeners hear nothing
        TaskResult quiet = new TaskResult();
        quiet.setException(boom);
        assertSame(boom, finish(orchestrator, new Job("focus", false), quiet).completion.error);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());

        // cancelled
        TaskResult cancelled = new TaskResult();
        cancelled.cancel();
        job = finish(orchestrator, new Job("zoom", true), cancelled);
        assertTrue(job.completion.error instanceof CancellationException);

        // success
        TaskResult done = new TaskResult();
        done.setResult("opened");
        job = finish(orchestrator, new Job("start", true), done);
        assertTrue(job.completion.done);
        assertNull(job.completion.error);
        assertEquals("opened", job.completion.result);
        shadowOf(Looper.getMainLooper()).idle();
        // Success dispatches nothing; the count stays at the one error from the first case.
        assertEquals(1, errors.size());
    }

    /** Runs onTaskFinished for a job among others in the orchestrator; only that job is removed. */
    private static Job finish(JobOrchestrator orchestrator, Job job, TaskResult task) {
        Job other = new Job("other", false);
        // The list is reset to [other, job] on each call, so the check below sees exactly the
        // finished job removed and the other one kept.
        orchestrator.jobs.clear();
        orchestrator.jobs.addAll(Arrays.asList(other, job));
        // Done and the removal are asserted right after this call without draining the looper, so
        // onTaskFinished settles the job synchronously.
        new AdCallbackRouter(new JobFinishCallback(job, orchestrator), 0).onTaskFinished(task);
        assertTrue(job.completion.done);
        assertEquals(Arrays.asList(other), orchestrator.jobs);
        return job;
    }

    @Test
    public void transformBoundsTakesAllFourCornersOfEachRect() {
        // 45 degrees: every corner of (10,0,12,1) gives one edge of the bounds; the second rect maps all negative.
        Matrix rotate = new Matrix();
        rotate.setRotate(45);
        List<WrappedRect> source = Arrays.asList(new WrappedRect(new RectF(10, 0, 12, 1), 0.3f),
                new WrappedRect(new RectF(-12, -1, -10, 0), 0.9f));
        AdCallbackRouter router = new AdCallbackRouter(source, 8);
        // A 45-degree rotation maps (x,y) to ((x-y)/√2, (x+y)/√2). Corner (10,1) gives left 9/√2,
        // (10,0) gives top 10/√2, (12,0) gives right 12/√2 and (12,1) gives bottom 13/√2, so
        // mapping only two opposite corners would miss two edges.
        AdCallbackRouter result = router.transformBounds(new Transform(rotate));

        assertEquals(8, result.kind);
        List<?> out = (List<?>) result.target;
        assertEquals(2, out.size());
        float s = (float) Math.sqrt(2);
        assertRect(new RectF(9 / s, 10 / s, 12 / s, 13 / s), 0.3f, (WrappedRect) out.get(0));
        assertRect(new RectF(-12 / s, -13 / s, -9 / s, -10 / s), 0.9f, (WrappedRect) out.get(1));
        // The source rect is unchanged, so transformBounds builds new rects instead of mapping in
        // place.
        assertRect(new RectF(10, 0, 12, 1), 0.3f, source.get(0));
    }

    @Test
    public void mapTopRectsSortsByScoreMapsAndCutsAtTopN() {
        Matrix scale = new Matrix();
        scale.setScale(2, 3);
        List<WrappedRect> rects = new ArrayList<>();
        float[] scores = {0.2f, 0.9f, 0.5f, 0.7f};
        for (int i = 0; i < scores.length; i++) {
            // Rect i spans (i, i, i+1, i+2); the (2,3) scale turns rect 1 into (2,3,4,9), rect 3
            // into (6,9,8,15), rect 2 into (4,6,6,12) and rect 0 into (0,0,2,6).
            rects.add(new WrappedRect(new RectF(i, i, i + 1, i + 2), scores[i]));
        }
        AdCallbackRouter router = new AdCallbackRouter(rects, 8);

        List<?> top = router.mapTopRects(3, new Transform(scale));
        assertEquals(3, top.size());
        assertRect(new RectF(2, 3, 4, 9), 0.9f, (WrappedRect) top.get(0));
        assertRect(new RectF(6, 9, 8, 15), 0.7f, (WrappedRect) top.get(1));
        assertRect(new RectF(4, 6, 6, 12), 0.5f, (WrappedRect) top.get(2));
        // The router's own list is sorted in place: its first element is now the 0.9 rect, not the
        // 0.2 rect that was added first.
        assertEquals(0.9f, rects.get(0).value, 0f);

        // Asking for more rects than exist returns all four, lowest score last, without an error.
        List<?> all = router.mapTopRects(10, new Transform(scale));
        assertEquals(4, all.size());
        assertRect(new RectF(0, 0, 2, 6), 0.2f, (WrappedRect) all.get(3));
    }

    private static void assertRect(RectF expected, float value, WrappedRect actual) {
        assertEquals(value, actual.value, 0f);
        assertEquals("left", expected.left, actual.rect.left, EPS);
        assertEquals("top", expected.top, actual.rect.top, EPS);
        assertEquals("right", expected.right, actual.rect.right, EPS);
        assertEquals("bottom", expected.bottom, actual.rect.bottom, EPS);
    }
}

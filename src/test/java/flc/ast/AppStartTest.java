/*
 * Launches SplashAc, follows the HomeActivity intent it starts, then clicks each tab and checks
 * that exactly one fragment, of the expected class, is visible and shown. At the end the home
 * window is drawn into target/home.png, and the NATIVE graphics mode makes that drawing produce
 * real pixels.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.EditFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.IdPhotoFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app starts from its launcher, reaches the home screen, and each of its three tabs opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherOpensHomeWithThreeTabs() throws Exception {
        SplashAc splash = Robolectric.buildActivity(SplashAc.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A save starts HomeActivity again: singleTask returns to the open home and closes the screens above it.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, splash.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode);

        // Built from the splash's own intent, so Home starts the way the launcher starts it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertShown(home, 0, HomeFragment.class);
        home.mDataBinding.tabEdit.performClick();
        assertShown(home, 1, EditFragment.class);
        home.mDataBinding.tabIdPhoto.performClick();
        assertShown(home, 2, IdPhotoFragment.class);
        // Returning to tab 0 shows HomeFragment again, so switching hides the previous tab rather
        // than leaving two visible.
        home.mDataBinding.tabHome.performClick();
        assertShown(home, 0, HomeFragment.class);
        writePng(home.getWindow().getDecorView(), new File("target/home.png"));
    }

    private static void assertShown(HomeActivity home, int tab, Class<? extends Fragment> type) {
        // Fragment transactions from the click commit asynchronously, so the looper is drained
        // before counting.
        shadowOf(Looper.getMainLooper()).idle();
        int visible = 0;
        // Hidden tabs can stay in the fragment manager; only visible ones are counted, and each
        // must be of the expected class.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                visible++;
                assertEquals(type, f.getClass());
                assertTrue(f.getView().isShown());
            }
        }
        assertEquals("tab " + tab, 1, visible);
    }

    private static void writePng(View root, File file) throws Exception {
        int w = 1080, h = 2340;
        // EXACTLY specs force a 1080x2340 layout whatever the test device's screen size.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder may not exist yet; the quality argument 100 is ignored because PNG is
        // lossless.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

/*
 * Drives the Edit tab under Robolectric with native graphics, from the home screen through the
 * picture picker into the editor, then each editor panel, repair and save. The helpers chain
 * together: home() builds the home screen, editTab() opens the tab, picker() follows an entry's
 * intent, and editor() puts a picture in the store and follows the picker's intent. next()
 * consumes each started intent so the following activity can be built from it. Panel work goes
 * through open(), tap() and release(), which lay the window out first. Slow image work is waited
 * on with TestSupport.await before any pixel is checked.
 */
package flc.ast;

import static flc.ast.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.activity.PicEditActivity;
import flc.ast.activity.PuzzleActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.adapter.SelPictureShowAdapter;
import flc.ast.fragment.BeautyFragment;
import flc.ast.fragment.ColorTuneFragment;
import flc.ast.fragment.CropFragment;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.FilterFragment;
import flc.ast.fragment.RotateFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The Edit tab, picking pictures, the editor's panels, repair and save, from the home screen on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTabTest {
    /**
     * RED is the base colour of most editor pictures; editor() repaints the right half of a RED
     * picture, with GREEN top rows and BLUE bottom rows, so that crop, rotate and flip results can
     * be told apart by sampling pixels.
     */
    private static final int RED = Color.rgb(200, 40, 40), BLUE = Color.rgb(40, 40, 200), GREEN = Color.rgb(40, 200, 40);

    /**
     * A fresh fake image store for each test; its rows grow by one per inserted picture, which the
     * save test counts.
     */
    private TestSupport.MediaStoreProvider store;

    @Before
    public void setUp() {
        Utils.init(TestSupport.app()); // utilcodex keeps the first test's Application otherwise
        // Recreated before every test so pictures put by one test never show up in another test's
        // picker.
        store = TestSupport.mediaStore();
    }

    @Test
    public void editTabEntriesOpenThePickerWithTheirTypeAndNoRecordsHideTheList() {
        // All seven entries in this array must open the picker in single mode (type 0), and the
        // remaining entry must open it in multi mode (type 1).
        HomeActivity home = home();
        EditFragment edit = editTab(home);
        View[] single = {edit.mDataBinding.ivPic, edit.mDataBinding.ivEraser, edit.mDataBinding.ivEdit,
                edit.mDataBinding.ivCinemagraph, edit.mDataBinding.banner, edit.mDataBinding.tvAll,
                edit.mDataBinding.tvAllRecord};
        for (View entry : single) {
            // Preset to 1 so the assert below proves that this entry itself reset the static type
            // to 0, rather than an earlier value lingering.
            SelPicActivity.type = 1;
            entry.performClick();
            assertEquals(SelPicActivity.class.getName(), next(home).getComponent().getClassName());
            assertEquals(0, SelPicActivity.type);
        }
        // The entry looked up by its resource id must leave type at 1, which puts the picker in
        // multi-select mode.
        edit.getView().findViewById(0x7f0a05e7).performClick();
        assertEquals(SelPicActivity.class.getName(), next(home).getComponent().getClassName());
        assertEquals(1, SelPicActivity.type);
        // Nothing has been saved in this test, so the record list stays hidden.
        assertEquals(View.GONE, edit.mDataBinding.rvRecord.getVisibility());
    }

    @Test
    public void pickerOpensTheEditorOnOnePictureOrThePuzzleOnSeveral() throws Exception {
        // Two pictures are inserted, older first; the picker lists the newest first, so position 1
        // is the older one, as the editor path assert below shows.
        String older = TestSupport.putPicture(store, 30, 20, RED);
        String newer = TestSupport.putPicture(store, 30, 20, BLUE);
        SelPicActivity one = picker(0);
        assertEquals(2, SelPicActivity.getAdapter(one).getData().size());
        // The strip of chosen pictures stays hidden in single mode.
        assertEquals(View.GONE, one.mDataBinding.rvSelShow.getVisibility());
        tap(one, one.mDataBinding.rvPicture, 1);
        assertEquals(PicEditActivity.class.getName(), next(one).getComponent().getClassName());
        assertEquals(older, PicEditActivity.sImgPath);

        SelPicActivity several = picker(1);
        // Multi mode: one pick is refused with a toast, and the chosen strip keeps tap order, so
        // tapping 0 then 1 gives newer, older.
        tap(several, several.mDataBinding.rvPicture, 0);
        several.mDataBinding.tvSelNext.performClick();
        assertEquals("Select at least two pictures", toastText());
        tap(several, several.mDataBinding.rvPicture, 1);
        assertEquals(Arrays.asList(newer, older), ((SelPictureShowAdapter) several.mDataBinding.rvSelShow.getAdapter()).getData());
        several.mDataBinding.tvSelNext.performClick();
        assertEquals(PuzzleActivity.class.getName(), next(several).getComponent().getClassName());
        assertEquals(Arrays.asList(newer, older), PuzzleActivity.listPath);
    }

    @Test
    public void anEmptyImageStoreShowsTheEmptyText() throws Exception {
        // With nothing in the store, the grid hides and the empty text shows instead.
        SelPicActivity picker = picker(0);
        assertEquals(View.GONE, picker.mDataBinding.rvPicture.getVisibility());
        assertEquals(View.VISIBLE, picker.mDataBinding.tvSelNoData.getVisibility());
    }

    @Test
    public void eachFunctionButtonOpensThePanelItNamesAndBackReturnsToTheBar() throws Exception {
        // The button labels don't match the panels they open: tvOldPhoto opens beauty, tvRotate
        // opens crop and tvBeauty opens rotate, which is why the panels array is ordered this way.
        PicEditActivity editor = editor(RED);
        // With no panel open, the image view shows the main bitmap instance itself, not a copy.
        assertSame(editor.getMainBit(), shown(editor));
        TextView[] buttons = {editor.mDataBinding.tvOldPhoto, editor.mDataBinding.tvFilter,
                editor.mDataBinding.tvRotate, editor.mDataBinding.tvBeauty, editor.mDataBinding.tvTune};
        Class<?>[] panels = {BeautyFragment.class, FilterFragment.class, CropFragment.class, RotateFragment.class,
                ColorTuneFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            Fragment panel = open(editor, buttons[i]);
            assertEquals(panels[i], panel.getClass());
            // An open panel takes over the title with its button's text and hides the function
            // bar.
            assertEquals(buttons[i].getText().toString(), editor.mDataBinding.tvTitle.getText().toString());
            assertEquals(View.GONE, editor.mDataBinding.llFunc.getVisibility());
            // back: the title bar's arrow, or the panel's own cancel
            (i % 2 == 0 ? editor.mDataBinding.ivEditBack : panel.getView().findViewById(R.id.ivCancel)).performClick();
            // Even indexes go back with the title arrow and odd ones with the panel's cancel, so
            // both routes are covered; either must bring the bar back without finishing the
            // editor.
            assertEquals("panel " + i, View.VISIBLE, editor.mDataBinding.llFunc.getVisibility());
            assertFalse(editor.isFinishing());
        }
        // With no panel open, the same arrow finishes the editor.
        editor.mDataBinding.ivEditBack.performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void filterZeroKeepsThePictureAnotherChangesItAndOnlyConfirmApplies() throws Exception {
        PicEditActivity editor = editor(RED);
        Bitmap original = editor.getMainBit();
        FilterFragment filter = (FilterFragment) open(editor, editor.mDataBinding.tvFilter);
        // The filter list has 12 entries; index 0 keeps the pixels, 1 makes them grey and 3
        // inverts them.
        assertEquals(12, filter.mDataBinding.rvFilter.getAdapter().getItemCount());
        tap(editor, filter.mDataBinding.rvFilter, 0);
        // Filter 0 still produces a new bitmap, so the wait is on the instance changing; sameAs
        // then shows its pixels match.
        TestSupport.await(() -> shown(editor) != original);
        assertTrue(shown(editor).sameAs(original));
        tap(editor, filter.mDataBinding.rvFilter, 3); // invert
        TestSupport.await(() -> shown(editor).getPixel(5, 5) != RED);
        // Inversion is 255 minus each channel: (200, 40, 40) becomes (55, 215, 215), while the
        // original bitmap is left untouched.
        assertEquals(Color.rgb(55, 215, 215), shown(editor).getPixel(5, 5));
        assertEquals(RED, original.getPixel(5, 5));
        // Going back restores the original instance both as main bitmap and on screen.
        filter.mDataBinding.ivBack.performClick();
        assertSame(original, editor.getMainBit());
        assertSame(original, shown(editor));
        // the cancelled preview is not applied by a later confirm
        open(editor, editor.mDataBinding.tvFilter);
        // The reference from the first open is used again; confirming with no new choice must not
        // apply the discarded invert preview.
        filter.mDataBinding.ivApply.performClick();
        assertSame(original, editor.getMainBit());

        open(editor, editor.mDataBinding.tvFilter);
        tap(editor, filter.mDataBinding.rvFilter, 1); // grey
        TestSupport.await(() -> shown(editor) != original);
        filter.mDataBinding.ivApply.performClick();
        int grey = editor.getMainBit().getPixel(5, 5);
        // Grey output has equal channels, and after confirming the editor's mode is back to 0.
        assertEquals(Color.red(grey), Color.blue(grey));
        assertEquals(0, editor.mode);
    }

    @Test
    public void beautyReleasingASliderPreviewsAndConfirmApplies() throws Exception {
        PicEditActivity editor = editor(Color.rgb(100, 100, 100));
        Bitmap original = editor.getMainBit();
        BeautyFragment beauty = (BeautyFragment) open(editor, editor.mDataBinding.tvOldPhoto);
        // The whiten tab must show its slider layout before the slider is touched.
        beauty.mDataBinding.tvWhitenTab.performClick();
        assertEquals(View.VISIBLE, beauty.mDataBinding.layoutWhiten.getVisibility());
        // Releasing the slider at its right end, not dragging, is what starts the preview.
        release(editor, beauty.mDataBinding.sbWhiten, 1f);
        TestSupport.await(() -> shown(editor) != original);
        beauty.mDataBinding.ivCancel.performClick();
        assertSame(original, editor.getMainBit());
        // sliders start at 0 again, and confirm without a move keeps the picture
        open(editor, editor.mDataBinding.tvOldPhoto);
        // Reopening resets sliders to 0, so confirming without a move keeps the original.
        assertEquals(0, beauty.mDataBinding.sbWhiten.getProgress());
        beauty.mDataBinding.ivConfirm.performClick();
        assertSame(original, editor.getMainBit());

        open(editor, editor.mDataBinding.tvOldPhoto);
        beauty.mDataBinding.tvWhitenTab.performClick();
        release(editor, beauty.mDataBinding.sbWhiten, 1f);
        TestSupport.await(() -> shown(editor) != original);
        // At full whiten the label reads 100 and the grey 100 red channel rises above 100; confirm
        // keeps exactly the previewed value.
        assertEquals("100", beauty.mDataBinding.tvWhitenValue.getText().toString());
        int lighter = Color.red(shown(editor).getPixel(3, 3));
        assertTrue("whitened " + lighter, lighter > 100);
        beauty.mDataBinding.ivConfirm.performClick();
        assertEquals(lighter, Color.red(editor.getMainBit().getPixel(3, 3)));
    }

    @Test
    public void cropFramesFollowTheSevenRatiosAndConfirmCropsToTheFrame() throws Exception {
        PicEditActivity editor = editor(RED);
        CropFragment crop = (CropFragment) open(editor, editor.mDataBinding.tvRotate);
        // The crop panel shows the crop view over the picture; the 30 x 20 picture lays out at
        // ratio 1.5.
        assertEquals(View.VISIBLE, editor.mCropView.getVisibility());
        RectF image = editor.mImgView.getBitmapRect();
        assertEquals(1.5f, image.width() / image.height(), 0.01f);
        // Entries with -1 must frame the whole picture; the rest are fixed width-to-height ratios.
        float[] ratios = {-1f, -1f, 9f / 16f, 16f / 9f, 1f, 4f / 3f, 2f};
        assertEquals(ratios.length, crop.mDataBinding.recycleView.getAdapter().getItemCount());
        for (int i = 0; i < ratios.length; i++) {
            tap(editor, crop.mDataBinding.recycleView, i);
            RectF frame = editor.mCropView.getCropRect();
            if (ratios[i] < 0) {
                assertEquals(image, frame);
                continue;
            }
            // the largest centred frame of that ratio inside the picture
            assertEquals("ratio " + i, ratios[i], frame.width() / frame.height(), 0.01f);
            assertEquals(image.centerX(), frame.centerX(), 0.5f);
            assertEquals(image.centerY(), frame.centerY(), 0.5f);
            assertTrue(frame.width() <= image.width() + 0.5f && frame.height() <= image.height() + 0.5f);
            // Largest fit means one side touches the picture's edge: for 1:1 on a 30 x 20 picture
            // the frame is 20 x 20, centred.
            assertTrue(frame.width() >= image.width() - 0.5f || frame.height() >= image.height() - 0.5f);
        }
        // Confirming 1:1 keeps source columns 5 to 24 of the 30 x 20 picture, giving 20 x 20.
        tap(editor, crop.mDataBinding.recycleView, 4); // 1:1
        crop.mDataBinding.firstImage.performClick();
        TestSupport.await(() -> editor.mode == 0);
        assertEquals(20, editor.getMainBit().getWidth(), 1);
        assertEquals(20, editor.getMainBit().getHeight(), 1);
        // Pixel (2, 10) comes from source (7, 10), left half, so RED; (17, 10) comes from source
        // (22, 10), right half bottom rows, so BLUE.
        assertEquals(RED, editor.getMainBit().getPixel(2, 10));
        assertEquals(BLUE, editor.getMainBit().getPixel(17, 10));
        assertEquals(View.GONE, editor.mCropView.getVisibility());
    }

    @Test
    public void rotateStepsWrapAroundFlipAndSliderPreviewAndConfirmApplies() throws Exception {
        PicEditActivity editor = editor(RED);
        RotateFragment rotate = (RotateFragment) open(editor, editor.mDataBinding.tvBeauty);
        rotate.mDataBinding.ivRotateRight.performClick();
        // Each right step adds 90 degrees, and the rotate preview view is shown while the panel is
        // open.
        assertEquals(90, editor.mRotateImageView.rotateAngle);
        assertEquals(View.VISIBLE, editor.mRotateImageView.getVisibility());
        rotate.mDataBinding.tvFlip.performClick();
        rotate.mDataBinding.llFlipHorizontal.performClick();
        assertTrue(editor.mRotateImageView.flipHorizontal);
        rotate.mDataBinding.ivApply.performClick();
        TestSupport.await(() -> editor.mode == 0);
        Bitmap turned = editor.getMainBit();
        // A quarter turn swaps the sides, so the 30 x 20 picture becomes 20 x 30.
        assertEquals(20, turned.getWidth());
        assertEquals(30, turned.getHeight());
        // turned clockwise, the red left half is on top; then mirrored left to right as seen on screen
        assertEquals(RED, turned.getPixel(10, 2));
        // Turn plus mirror maps source (x, y) to (y, x): (5, 27) comes from source (27, 5), GREEN,
        // and (15, 27) from (27, 15), BLUE.
        assertEquals(GREEN, turned.getPixel(5, 27));
        assertEquals(BLUE, turned.getPixel(15, 27));
        assertEquals(View.GONE, editor.mRotateImageView.getVisibility());

        // the next visit starts from the picture as it is now
        rotate = (RotateFragment) open(editor, editor.mDataBinding.tvBeauty);
        // The next visit starts at 0 degrees and an unflipped preview.
        assertEquals(0, rotate.mDataBinding.sbRotate.getProgress());
        assertEquals(0, editor.mRotateImageView.rotateAngle);
        rotate.mDataBinding.ivRotateRight.performClick();
        assertEquals(90, editor.mRotateImageView.rotateAngle);
        for (int i = 0; i < 3; i++) {
            rotate.mDataBinding.ivRotateRight.performClick();
        }
        // Angles wrap at 360: four right steps give 0, and one left step from 0 gives 270.
        assertEquals(0, editor.mRotateImageView.rotateAngle);
        rotate.mDataBinding.ivRotateLeft.performClick();
        assertEquals(270, editor.mRotateImageView.rotateAngle);
        // The slider's midpoint stands for about 180 degrees; going back keeps the turned picture
        // from the earlier confirm.
        release(editor, rotate.mDataBinding.sbRotate, 0.5f);
        assertEquals(180, editor.mRotateImageView.rotateAngle, 2);
        rotate.mDataBinding.ivBack.performClick();
        assertSame(turned, editor.getMainBit());
    }

    @Test
    public void colourTuneSlidersPreviewLiveFromEndToEndAndOnlyAMovedConfirmApplies() throws Exception {
        PicEditActivity editor = editor(Color.rgb(60, 90, 120));
        Bitmap original = editor.getMainBit();
        ColorTuneFragment tune = (ColorTuneFragment) open(editor, editor.mDataBinding.tvTune);
        // Confirming with no slider moved keeps the original instance.
        tune.mDataBinding.ivConfirm.performClick();
        assertSame(original, editor.getMainBit());

        open(editor, editor.mDataBinding.tvTune);
        // Brightness spans 0 to 2 times with 1 at the midpoint: (60, 90, 120) goes to black at 0
        // and to (120, 180, 240) at the top.
        release(editor, tune.mDataBinding.sbBrightness, 0f);
        assertColor(Color.BLACK, shown(editor).getPixel(2, 2));
        release(editor, tune.mDataBinding.sbBrightness, 1f);
        assertColor(Color.rgb(120, 180, 240), shown(editor).getPixel(2, 2));
        // Set back to the midpoint so the following saturation and contrast checks start from
        // unchanged brightness.
        release(editor, tune.mDataBinding.sbBrightness, 0.5f);
        tune.mDataBinding.tvSaturation.performClick();
        release(editor, tune.mDataBinding.sbSaturation, 0f);
        // Zero saturation gives equal channels, compared against the green channel.
        int grey = shown(editor).getPixel(2, 2);
        assertColor(Color.rgb(Color.green(grey), Color.green(grey), Color.green(grey)), grey);
        release(editor, tune.mDataBinding.sbSaturation, 0.5f);
        tune.mDataBinding.tvContrast.performClick();
        // Contrast scales each channel about 128 from 0 to 2 times: at 0 all go to 128, and at 2
        // times 60 gives -8 clamped to 0, 90 gives 52, 120 gives 112.
        release(editor, tune.mDataBinding.sbContrast, 0f);
        assertColor(Color.rgb(128, 128, 128), shown(editor).getPixel(2, 2));
        release(editor, tune.mDataBinding.sbContrast, 1f);
        assertColor(Color.rgb(0, 52, 112), shown(editor).getPixel(2, 2));
        tune.mDataBinding.ivCancel.performClick();
        assertSame(original, editor.getMainBit());

        open(editor, editor.mDataBinding.tvTune);
        // Three quarters brightness is 1.5 times: (90, 135, 180); confirm then makes that preview
        // instance the main bitmap.
        release(editor, tune.mDataBinding.sbBrightness, 0.75f);
        Bitmap preview = shown(editor);
        assertColor(Color.rgb(90, 135, 180), preview.getPixel(2, 2));
        tune.mDataBinding.ivConfirm.performClick();
        assertSame(preview, editor.getMainBit());
    }

    @Test
    public void repairShowsItsDialogThenTheRepairedPictureAndTheMessage() throws Exception {
        PicEditActivity editor = editor(Color.rgb(100, 110, 120));
        Bitmap original = editor.getMainBit();
        editor.mDataBinding.tvRepair.performClick();
        // Tapping repair shows a dialog whose progress text reads one or two digits, then "%
        // repairing…".
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String percent = ((TextView) dialog.findViewById(R.id.tv_repairNum)).getText().toString();
        assertTrue(percent, percent.matches("\\d{1,2}% repairing…"));
        // Once the dialog closes, a new main bitmap is shown on screen, and the dialog's done text
        // and a toast report success.
        TestSupport.await(() -> !dialog.isShowing());
        assertNotSame(original, editor.getMainBit());
        assertSame(editor.getMainBit(), shown(editor));
        assertEquals("100% repaired", ((TextView) dialog.findViewById(R.id.tv_repairSuc)).getText().toString());
        assertEquals("Success", toastText());
    }

    @Test
    public void saveWritesTheEditedPictureToWorkAndAlbumThenTheRecordsListIt() throws Exception {
        PicEditActivity editor = editor(RED);
        FilterFragment filter = (FilterFragment) open(editor, editor.mDataBinding.tvFilter);
        tap(editor, filter.mDataBinding.rvFilter, 3);
        TestSupport.await(() -> shown(editor).getPixel(5, 5) != RED);
        filter.mDataBinding.ivApply.performClick();
        // The inverted picture is confirmed before saving, so the saved file can be told apart
        // from the input.
        int rows = store.rows.size();
        editor.mDataBinding.tvSave.performClick();
        // The save flow posts delayed work, so the clock is advanced before waiting for it to open
        // the home screen.
        TestSupport.runDelayed(1000);
        TestSupport.await(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), next(editor).getComponent().getClassName());
        assertEquals("Saved to the album", toastText());
        // The work folder must hold exactly one PNG carrying the inverted pixel, and the store
        // gains exactly one row.
        File[] work = new File(PathUtils.getInternalAppFilesPath(), "myEditWork").listFiles();
        assertEquals(1, work.length);
        assertTrue(work[0].getName().endsWith(".png"));
        assertEquals(Color.rgb(55, 215, 215), BitmapFactory.decodeFile(work[0].getPath()).getPixel(5, 5));
        assertEquals(rows + 1, store.rows.size());

        // A new home screen lists that one saved picture in the record list.
        EditFragment edit = editTab(home());
        assertEquals(View.VISIBLE, edit.mDataBinding.rvRecord.getVisibility());
        assertEquals(1, edit.mDataBinding.rvRecord.getAdapter().getItemCount());
    }

    // ---- helpers ----

    private static HomeActivity home() {
        // Builds the home activity and moves it through create, start and resume.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static EditFragment editTab(HomeActivity home) {
        // The tab switch runs posted work, after which the fragment is found under its tag.
        home.mDataBinding.tabEdit.performClick();
        TestSupport.runDelayed(0);
        return (EditFragment) home.getSupportFragmentManager().findFragmentByTag("homeTab1");
    }

    private static Intent next(Activity activity) {
        // Posted work runs first so the start has happened; getNextStartedActivity removes the
        // intent, so each call returns the following one.
        TestSupport.runDelayed(0);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The picker as the Edit tab opens it: type 0 from the edit entry, type 1 from the puzzle entry. */
    private static SelPicActivity picker(int type) throws Exception {
        HomeActivity home = home();
        EditFragment edit = editTab(home);
        (type == 0 ? edit.mDataBinding.ivEdit : edit.mDataBinding.tvSelRecord).performClick();
        // The picker is built from the intent the entry actually sent, so its type and extras come
        // from the tab.
        SelPicActivity picker = Robolectric.buildActivity(SelPicActivity.class, next(home)).setup().get();
        // Loading is asynchronous; the wait ends when the grid hides, as with an empty store, or
        // when data arrives.
        TestSupport.await(() -> picker.mDataBinding.rvPicture.getVisibility() != View.VISIBLE
                || SelPicActivity.getAdapter(picker).getData().size() > 0);
        return picker;
    }

    /** A 30 x 20 picture of the colour (RED: right half blue, its top rows green) in the image store, opened from the Edit tab. */
    private PicEditActivity editor(int color) throws Exception {
        // The store entry is written first, then its file is overwritten with the painted bitmap;
        // the paint loop runs only for RED.
        String path = TestSupport.putPicture(store, 30, 20, color);
        Bitmap bitmap = TestSupport.solid(30, 20, color);
        for (int y = 0; y < 20 && color == RED; y++) {
            for (int x = 15; x < 30; x++) {
                bitmap.setPixel(x, y, y < 10 ? GREEN : BLUE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Position 0 is the picture just added, the newest in the store.
        SelPicActivity picker = picker(0);
        tap(picker, picker.mDataBinding.rvPicture, 0);
        PicEditActivity editor = Robolectric.buildActivity(PicEditActivity.class, next(picker)).setup().get();
        // Laid out so the image view and crop views have real sizes.
        lay(editor);
        return editor;
    }

    private static Fragment open(PicEditActivity editor, View button) {
        // Posted work is run before and after layout, because the panel's fragment transaction and
        // its layout each post work.
        button.performClick();
        TestSupport.runDelayed(0);
        lay(editor);
        TestSupport.runDelayed(0);
        // The open panel is whatever fragment sits in the container, and it must be visible.
        Fragment panel = editor.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(panel.isVisible());
        return panel;
    }

    private static Bitmap shown(PicEditActivity editor) {
        // Takes the image view's drawable to be a BitmapDrawable.
        return ((BitmapDrawable) editor.mImgView.getDrawable()).getBitmap();
    }

    private static void lay(Activity activity) {
        // Measures and places the whole window at the display size, so views get sizes without a
        // real frame loop.
        View root = activity.getWindow().getDecorView();
        DisplayMetrics dm = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, dm.widthPixels, dm.heightPixels);
    }

    private static void tap(Activity activity, RecyclerView list, int position) {
        // Scrolling then laying out binds the item's view holder, which is null until then.
        list.scrollToPosition(position);
        lay(activity);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.runDelayed(0);
    }

    /** Touches the slider at the fraction of its track and lets go. */
    private static void release(Activity activity, SeekBar bar, float fraction) {
        lay(activity);
        // The usable track is the width minus both paddings; for example width 200 with 16 padding
        // per side gives 168, so 0.5 lands at 16 + 84 = 100.
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // The ends touch at 0 and at the full width so the slider clamps to exactly its minimum
        // and maximum.
        float x = fraction <= 0 ? 0 : fraction >= 1 ? bar.getWidth() : bar.getPaddingLeft() + fraction * track;
        long t = SystemClock.uptimeMillis();
        // A down then an up 50 ms later at the same point makes a tap, which counts as letting go
        // of the slider.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        TestSupport.runDelayed(0);
    }

    private static void assertColor(int expected, int actual) {
        // Compares the blue, green and red bytes, ignoring alpha, and allows 2 per channel for
        // rounding.
        for (int shift = 0; shift <= 16; shift += 8) {
            int e = (expected >> shift) & 0xFF, a = (actual >> shift) & 0xFF;
            assertTrue(String.format("expected #%06X, was #%06X", expected & 0xFFFFFF, actual & 0xFFFFFF), Math.abs(e - a) <= 2);
        }
    }

}

package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.activity.PicEditActivity;
import flc.ast.activity.PuzzleActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.databinding.ActivitySelPicBinding;
import flc.ast.fragment.BeautyFragment;
import flc.ast.fragment.ColorTuneFragment;
import flc.ast.fragment.CropFragment;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.FilterFragment;
import flc.ast.fragment.RotateFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 3: the Edit tab, picking a picture, the editor's panels, repair and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTabTest {
    private static final int RED = Color.rgb(200, 40, 40), BLUE = Color.rgb(40, 40, 200);

    private TestSupport.MediaStoreProvider store;

    @Before
    public void setUp() {
        // utilcodex keeps the first Application it sees; each test has its own
        Utils.init(TestSupport.app());
        store = TestSupport.mediaStore();
    }

    // ---- jobs ----

    @Test
    public void editTabEntriesOpenPickerWithTheirTypeAndRecordsHideWhenEmpty() {
        HomeActivity home = home();
        EditFragment edit = editTab(home);
        View[] single = {edit.mDataBinding.ivPic, edit.mDataBinding.ivEraser, edit.mDataBinding.ivEdit,
                edit.mDataBinding.ivCinemagraph, edit.mDataBinding.banner, edit.mDataBinding.tvAll,
                edit.mDataBinding.tvAllRecord};
        for (View entry : single) {
            SelPicActivity.type = 1;
            entry.performClick();
            assertEquals(SelPicActivity.class.getName(), next(home).getComponent().getClassName());
            assertEquals(0, SelPicActivity.type);
        }
        View puzzle = edit.mDataBinding.getRoot().findViewById(0x7f0a05e7);
        puzzle.performClick();
        assertEquals(SelPicActivity.class.getName(), next(home).getComponent().getClassName());
        assertEquals(1, SelPicActivity.type);
        assertEquals(View.GONE, edit.mDataBinding.rvRecord.getVisibility());
    }

    @Test
    public void pickerOpensEditorOnOnePictureOrPuzzleOnSeveral() throws Exception {
        String older = TestSupport.putPicture(store, 30, 20, RED);
        String newer = TestSupport.putPicture(store, 30, 20, BLUE);
        SelPicActivity one = picker(0);
        List<?> items = SelPicActivity.getAdapter(one).getData();
        assertEquals(2, items.size());
        assertEquals(View.GONE, one.mDataBinding.d.getVisibility());
        tap(one, one.mDataBinding.c, 1);
        assertEquals(PicEditActivity.class.getName(), next(one).getComponent().getClassName());
        assertEquals(older, PicEditActivity.sImgPath);

        SelPicActivity several = picker(1);
        tap(several, several.mDataBinding.c, 0);
        several.mDataBinding.g.performClick();
        assertEquals("Select at least two pictures", toastText());
        tap(several, several.mDataBinding.c, 1);
        assertEquals(Arrays.asList(newer, older), several.mDataBinding.d.getAdapter() == null ? null
                : ((flc.ast.adapter.SelPictureShowAdapter) several.mDataBinding.d.getAdapter()).getData());
        several.mDataBinding.g.performClick();
        assertEquals(PuzzleActivity.class.getName(), next(several).getComponent().getClassName());
        assertEquals(Arrays.asList(newer, older), PuzzleActivity.listPath);
    }

    @Test
    public void emptyPictureListShowsTheEmptyText() throws Exception {
        SelPicActivity picker = picker(0);
        ActivitySelPicBinding b = picker.mDataBinding;
        assertEquals(View.GONE, b.c.getVisibility());
        assertEquals(View.VISIBLE, b.f.getVisibility());
    }

    @Test
    public void eachFunctionButtonOpensThePanelItNamesAndBackReturnsToTheBar() throws Exception {
        PicEditActivity editor = editor(RED);
        assertSame(editor.getMainBit(), bitmapOf(editor));
        TextView[] buttons = {editor.mDataBinding.tvOldPhoto, editor.mDataBinding.tvFilter,
                editor.mDataBinding.tvRotate, editor.mDataBinding.tvBeauty, editor.mDataBinding.tvTune};
        Class<?>[] panels = {BeautyFragment.class, FilterFragment.class, CropFragment.class, RotateFragment.class,
                ColorTuneFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            Fragment panel = open(editor, buttons[i]);
            assertEquals(panels[i], panel.getClass());
            assertEquals(buttons[i].getText().toString(), editor.mDataBinding.tvTitle.getText().toString());
            assertEquals(View.GONE, editor.mDataBinding.llFunc.getVisibility());
            if (i % 2 == 0) {
                editor.mDataBinding.ivEditBack.performClick();
            } else {
                ((BaseEditFragment<?>) panel).mDataBinding.getRoot().findViewById(R.id.ivCancel).performClick();
            }
            TestSupport.await(() -> true);
            assertEquals(View.VISIBLE, editor.mDataBinding.llFunc.getVisibility());
            assertEquals(0, editor.mode);
            assertFalse(editor.isFinishing());
        }
        editor.mDataBinding.ivEditBack.performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void filterPreviewsOnACopyAndConfirmKeepsItCancelDoesNot() throws Exception {
        PicEditActivity editor = editor(RED);
        Bitmap original = editor.getMainBit();
        FilterFragment filter = (FilterFragment) open(editor, editor.mDataBinding.tvFilter);
        assertEquals(12, filter.mDataBinding.rvFilter.getAdapter().getItemCount());
        // index 0 leaves the picture as it is; index 3 (invert) changes it
        tap(editor, filter.mDataBinding.rvFilter, 0);
        TestSupport.await(() -> bitmapOf(editor) != original);
        assertEquals(RED, bitmapOf(editor).getPixel(5, 5));
        tap(editor, filter.mDataBinding.rvFilter, 3);
        TestSupport.await(() -> bitmapOf(editor).getPixel(5, 5) != RED);
        assertEquals(Color.rgb(55, 215, 215), bitmapOf(editor).getPixel(5, 5));
        assertEquals(RED, original.getPixel(5, 5));
        filter.mDataBinding.ivBack.performClick();
        assertSame(original, editor.getMainBit());
        assertSame(original, bitmapOf(editor));

        // a cancelled preview is not applied by a later confirm
        open(editor, editor.mDataBinding.tvFilter);
        filter.mDataBinding.ivApply.performClick();
        assertSame(original, editor.getMainBit());
        open(editor, editor.mDataBinding.tvFilter);
        tap(editor, filter.mDataBinding.rvFilter, 1);
        TestSupport.await(() -> bitmapOf(editor) != original);
        filter.mDataBinding.ivApply.performClick();
        int grey = editor.getMainBit().getPixel(5, 5);
        assertEquals(Color.red(grey), Color.blue(grey));
        assertNotEquals(RED, grey);
    }

    @Test
    public void beautyReleasingASliderPreviewsAndConfirmApplies() throws Exception {
        PicEditActivity editor = editor(Color.rgb(100, 100, 100));
        Bitmap original = editor.getMainBit();
        BeautyFragment beauty = (BeautyFragment) open(editor, editor.mDataBinding.tvOldPhoto);
        beauty.mDataBinding.tvWhitenTab.performClick();
        assertEquals(View.VISIBLE, beauty.mDataBinding.layoutWhiten.getVisibility());
        release(editor, beauty.mDataBinding.sbWhiten, 1f);
        TestSupport.await(() -> bitmapOf(editor) != original);
        beauty.mDataBinding.ivCancel.performClick();
        assertSame(original, editor.getMainBit());
        // sliders start at 0 again, and confirm without a move keeps the picture
        open(editor, editor.mDataBinding.tvOldPhoto);
        assertEquals(0, beauty.mDataBinding.sbWhiten.getProgress());
        beauty.mDataBinding.ivConfirm.performClick();
        assertSame(original, editor.getMainBit());

        open(editor, editor.mDataBinding.tvOldPhoto);
        beauty.mDataBinding.tvWhitenTab.performClick();
        release(editor, beauty.mDataBinding.sbWhiten, 1f);
        TestSupport.await(() -> bitmapOf(editor) != original);
        assertEquals("100", beauty.mDataBinding.tvWhitenValue.getText().toString());
        int lighter = Color.red(bitmapOf(editor).getPixel(3, 3));
        assertTrue(lighter > 100);
        beauty.mDataBinding.ivConfirm.performClick();
        assertEquals(lighter, Color.red(editor.getMainBit().getPixel(3, 3)));
        assertEquals(0, editor.mode);
    }

    @Test
    public void cropFrameFollowsTheRatioAndConfirmCropsToIt() throws Exception {
        PicEditActivity editor = editor(RED);
        CropFragment crop = (CropFragment) open(editor, editor.mDataBinding.tvRotate);
        assertEquals(View.VISIBLE, editor.mCropView.getVisibility());
        tap(editor, crop.mDataBinding.recycleView, 4); // 1:1
        RectF frame = editor.mCropView.getCropRect();
        assertEquals(frame.width(), frame.height(), 0.01f);
        crop.mDataBinding.firstImage.performClick();
        TestSupport.await(() -> editor.mode == 0);
        assertEquals(20, editor.getMainBit().getWidth(), 1);
        assertEquals(20, editor.getMainBit().getHeight(), 1);
        assertEquals(View.GONE, editor.mCropView.getVisibility());
    }

    @Test
    public void cropRatiosFrameTheLargestCentredRectangle() throws Exception {
        PicEditActivity editor = editor(RED);
        CropFragment crop = (CropFragment) open(editor, editor.mDataBinding.tvRotate);
        RectF image = editor.mImgView.getBitmapRect();
        assertEquals(1.5f, image.width() / image.height(), 0.01f);
        float[] ratios = {-1f, -1f, 9f / 16f, 16f / 9f, 1f, 4f / 3f, 2f};
        assertEquals(ratios.length, crop.mDataBinding.recycleView.getAdapter().getItemCount());
        for (int i = 0; i < ratios.length; i++) {
            tap(editor, crop.mDataBinding.recycleView, i);
            RectF frame = editor.mCropView.getCropRect();
            assertTrue("inside " + i, image.contains(frame) || image.equals(frame));
            assertEquals(image.centerX(), frame.centerX(), 0.5f);
            assertEquals(image.centerY(), frame.centerY(), 0.5f);
            if (ratios[i] < 0) {
                assertEquals(image, frame);
            } else {
                assertEquals("ratio " + i, ratios[i], frame.width() / frame.height(), 0.01f);
                assertTrue(Math.abs(frame.width() - image.width()) < 0.5f || Math.abs(frame.height() - image.height()) < 0.5f);
            }
        }
    }

    @Test
    public void rotateStepsAndFlipsArePreviewedAndApplied() throws Exception {
        PicEditActivity editor = editor(RED);
        RotateFragment rotate = (RotateFragment) open(editor, editor.mDataBinding.tvBeauty);
        rotate.mDataBinding.ivRotateRight.performClick();
        assertEquals(90, editor.mRotateImageView.rotateAngle);
        assertEquals(View.VISIBLE, editor.mRotateImageView.getVisibility());
        rotate.mDataBinding.tvFlip.performClick();
        rotate.mDataBinding.llFlipHorizontal.performClick();
        assertTrue(editor.mRotateImageView.flipHorizontal);
        rotate.mDataBinding.ivApply.performClick();
        TestSupport.await(() -> editor.mode == 0);
        Bitmap turned = editor.getMainBit();
        assertEquals(20, turned.getWidth());
        assertEquals(30, turned.getHeight());
        // left half red, right half blue: flipped then turned clockwise, red ends at the bottom
        assertEquals(BLUE, turned.getPixel(10, 2));
        assertEquals(RED, turned.getPixel(10, 27));
        assertEquals(View.GONE, editor.mRotateImageView.getVisibility());
    }

    @Test
    public void quarterStepsWrapAroundAndEachVisitStartsFromTheShownPicture() throws Exception {
        PicEditActivity editor = editor(RED);
        RotateFragment rotate = (RotateFragment) open(editor, editor.mDataBinding.tvBeauty);
        for (int i = 0; i < 4; i++) {
            rotate.mDataBinding.ivRotateRight.performClick();
        }
        assertEquals(0, editor.mRotateImageView.rotateAngle);
        rotate.mDataBinding.ivRotateLeft.performClick();
        assertEquals(270, (editor.mRotateImageView.rotateAngle + 360) % 360);
        rotate.mDataBinding.ivApply.performClick();
        TestSupport.await(() -> editor.mode == 0);
        assertEquals(BLUE, editor.getMainBit().getPixel(10, 2));
        assertEquals(RED, editor.getMainBit().getPixel(10, 27));

        rotate = (RotateFragment) open(editor, editor.mDataBinding.tvBeauty);
        assertEquals(0, rotate.mDataBinding.sbRotate.getProgress());
        assertEquals(0, editor.mRotateImageView.rotateAngle);
        rotate.mDataBinding.ivRotateRight.performClick();
        assertEquals(90, editor.mRotateImageView.rotateAngle);
        release(editor, rotate.mDataBinding.sbRotate, 0.5f);
        assertEquals(180, editor.mRotateImageView.rotateAngle, 2);
        rotate.mDataBinding.ivBack.performClick();
        assertEquals(20, editor.getMainBit().getWidth());
    }

    @Test
    public void colourTuneSlidersPreviewLiveAndConfirmApplies() throws Exception {
        PicEditActivity editor = editor(Color.rgb(60, 90, 120));
        Bitmap original = editor.getMainBit();
        ColorTuneFragment tune = (ColorTuneFragment) open(editor, editor.mDataBinding.tvTune);
        tune.mDataBinding.ivConfirm.performClick();
        assertSame(original, editor.getMainBit());

        open(editor, editor.mDataBinding.tvTune);
        release(editor, tune.mDataBinding.sbBrightness, 0.75f);
        Bitmap preview = bitmapOf(editor);
        assertNotSame(original, preview);
        assertEquals(Color.rgb(90, 135, 180), preview.getPixel(2, 2), 0x030303);
        tune.mDataBinding.ivConfirm.performClick();
        assertEquals(preview.getPixel(2, 2), editor.getMainBit().getPixel(2, 2));
    }

    @Test
    public void colourValuesAtTheSliderEnds() throws Exception {
        PicEditActivity editor = editor(Color.rgb(60, 90, 120));
        ColorTuneFragment tune = (ColorTuneFragment) open(editor, editor.mDataBinding.tvTune);
        release(editor, tune.mDataBinding.sbBrightness, 0f);
        assertEquals(Color.BLACK, bitmapOf(editor).getPixel(2, 2));
        release(editor, tune.mDataBinding.sbBrightness, 1f);
        assertEquals(Color.rgb(120, 180, 240), bitmapOf(editor).getPixel(2, 2));
        release(editor, tune.mDataBinding.sbBrightness, 0.5f);
        tune.mDataBinding.tvSaturation.performClick();
        release(editor, tune.mDataBinding.sbSaturation, 0f);
        int grey = bitmapOf(editor).getPixel(2, 2);
        assertEquals(Color.red(grey), Color.blue(grey), 1);
        release(editor, tune.mDataBinding.sbSaturation, 0.5f);
        tune.mDataBinding.tvContrast.performClick();
        release(editor, tune.mDataBinding.sbContrast, 0f);
        assertEquals(Color.rgb(128, 128, 128), bitmapOf(editor).getPixel(2, 2), 0x010101);
        release(editor, tune.mDataBinding.sbContrast, 1f);
        assertEquals(Color.rgb(0, 52, 112), bitmapOf(editor).getPixel(2, 2), 0x020202);
        tune.mDataBinding.ivCancel.performClick();
        assertEquals(Color.rgb(60, 90, 120), editor.getMainBit().getPixel(2, 2));
    }

    @Test
    public void repairShowsItsDialogThenTheRepairedPicture() throws Exception {
        PicEditActivity editor = editor(Color.rgb(100, 110, 120));
        Bitmap original = editor.getMainBit();
        editor.mDataBinding.tvRepair.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String percent = ((TextView) dialog.findViewById(R.id.tv_repairNum)).getText().toString();
        assertTrue(percent, percent.matches("\\d{1,2}%.*"));
        TestSupport.await(() -> !dialog.isShowing());
        assertNotSame(original, editor.getMainBit());
        assertSame(editor.getMainBit(), bitmapOf(editor));
        assertEquals("100% repaired", ((TextView) dialog.findViewById(R.id.tv_repairSuc)).getText().toString());
        assertEquals("Success", toastText());
    }

    @Test
    public void saveWritesANewPngToWorkAndAlbumThenRecordsListIt() throws Exception {
        PicEditActivity editor = editor(RED);
        FilterFragment filter = (FilterFragment) open(editor, editor.mDataBinding.tvFilter);
        tap(editor, filter.mDataBinding.rvFilter, 3);
        TestSupport.await(() -> bitmapOf(editor).getPixel(5, 5) != RED);
        filter.mDataBinding.ivApply.performClick();
        int rows = store.rows.size();
        editor.mDataBinding.tvSave.performClick();
        TestSupport.runDelayed(1000);
        TestSupport.await(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), next(editor).getComponent().getClassName());
        assertEquals("Saved to the album", toastText());
        File[] work = new File(PathUtils.getInternalAppFilesPath(), "myEditWork").listFiles();
        assertEquals(1, work.length);
        assertTrue(work[0].getName().endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(work[0].getPath());
        assertEquals(Color.rgb(55, 215, 215), saved.getPixel(5, 5));
        assertEquals(rows + 1, store.rows.size());

        HomeActivity home = home();
        EditFragment edit = editTab(home);
        assertEquals(View.VISIBLE, edit.mDataBinding.rvRecord.getVisibility());
        assertEquals(1, edit.mDataBinding.rvRecord.getAdapter().getItemCount());
    }

    // ---- helpers ----

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static EditFragment editTab(HomeActivity home) {
        home.mDataBinding.tabEdit.performClick();
        TestSupport.runDelayed(0);
        return (EditFragment) home.getSupportFragmentManager().findFragmentByTag("homeTab1");
    }

    private static Intent next(Activity activity) {
        TestSupport.runDelayed(0);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the picker from the Edit tab (type 0: the edit entry, type 1: the puzzle entry). */
    private static SelPicActivity picker(int type) throws Exception {
        HomeActivity home = home();
        EditFragment edit = editTab(home);
        (type == 0 ? edit.mDataBinding.ivEdit : edit.mDataBinding.tvSelRecord).performClick();
        SelPicActivity picker = Robolectric.buildActivity(SelPicActivity.class, next(home)).setup().get();
        TestSupport.await(() -> picker.mDataBinding.c.getVisibility() != View.VISIBLE
                || SelPicActivity.getAdapter(picker).getData().size() > 0);
        return picker;
    }

    /** A 30 x 20 picture, left half of the colour, right half blue, opened in the editor from the Edit tab. */
    private PicEditActivity editor(int color) throws Exception {
        String path = TestSupport.putPicture(store, 30, 20, color);
        Bitmap bitmap = TestSupport.solid(30, 20, color);
        for (int y = 0; y < 20; y++) {
            for (int x = 15; x < 30 && color == RED; x++) {
                bitmap.setPixel(x, y, BLUE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SelPicActivity picker = picker(0);
        tap(picker, picker.mDataBinding.c, 0);
        PicEditActivity editor = Robolectric.buildActivity(PicEditActivity.class, next(picker)).setup().get();
        lay(editor);
        return editor;
    }

    private static Fragment open(PicEditActivity editor, View button) throws Exception {
        button.performClick();
        TestSupport.runDelayed(0);
        lay(editor);
        TestSupport.runDelayed(0);
        Fragment panel = editor.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(panel.isVisible());
        return panel;
    }

    private static Bitmap bitmapOf(PicEditActivity editor) {
        return ((android.graphics.drawable.BitmapDrawable) editor.mImgView.getDrawable()).getBitmap();
    }

    private static void lay(Activity activity) {
        View root = activity.getWindow().getDecorView();
        int w = root.getResources().getDisplayMetrics().widthPixels, h = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
    }

    private static void tap(Activity activity, RecyclerView list, int position) throws Exception {
        lay(activity);
        list.scrollToPosition(position);
        lay(activity);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.runDelayed(0);
    }

    /** Touches the slider at the given fraction of its track and lets go. */
    private static void release(Activity activity, SeekBar bar, float fraction) {
        lay(activity);
        float x = fraction <= 0 ? 0 : fraction >= 1 ? bar.getWidth()
                : bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        TestSupport.runDelayed(0);
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast.getView();
        return view != null ? ((TextView) view.findViewById(android.R.id.message)).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }
}

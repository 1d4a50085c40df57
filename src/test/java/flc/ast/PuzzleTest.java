/*
 * Robolectric tests for the puzzle screen. pick enters from home's Edit tab into SelPicActivity
 * with type 1, ticks the given paths in order and builds PuzzleActivity from the intent that Next
 * starts. openPuzzle then waits for the background load to fill the bitmap list and the joined
 * picture. The tests read and set that internal state through PuzzleActivity's static accessors
 * and call its two join functions directly to check their scaling. Pictures come from the fake
 * media store, including a JPEG tagged with an EXIF rotation and files that are not pictures.
 * Saves are found as files in myEditWork and as new store rows.
 */
package flc.ast;

import static flc.ast.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.PuzzleActivity;
import flc.ast.activity.SelPicActivity;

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

/** The puzzle screen joins the picked pictures by a layout or side by side, and saves either. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleTest {

    private static final int RED = Color.RED, BLUE = Color.BLUE;

    private TestSupport.MediaStoreProvider store;

    @Before
    public void setUp() {
        // A fresh fake store per test; the picker lists exactly its rows.
        store = TestSupport.mediaStore();
    }

    /** Home -> Edit tab -> puzzle entry -> SelPicActivity (type 1): picks the paths in order, Next opens the puzzle. */
    private PuzzleActivity openPuzzle(String... paths) throws Exception {
        PuzzleActivity puzzle = pick(paths);
        // Loading runs in the background. The screen is ready once every picked picture is decoded
        // and the joined picture exists.
        TestSupport.await(() -> PuzzleActivity.getBmpList(puzzle).size() == paths.length
                && PuzzleActivity.getOriBitmap(puzzle) != null);
        return puzzle;
    }

    private PuzzleActivity pick(String... paths) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tabEdit.performClick();
        // The Edit tab's content appears asynchronously, so the wait continues until the puzzle
        // entry exists and is shown.
        TestSupport.await(() -> home.findViewById(R.id.rlEditPuzzle) != null && home.findViewById(R.id.rlEditPuzzle).isShown());
        home.findViewById(R.id.rlEditPuzzle).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SelPicActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, SelPicActivity.type);

        SelPicActivity sel = Robolectric.buildActivity(SelPicActivity.class, intent).setup().get();
        // The picker must list every stored row before paths can be matched to positions.
        TestSupport.await(() -> SelPicActivity.getAdapter(sel).getData().size() == store.rows.size());
        for (String path : paths) {
            List<SelectMediaEntity> data = SelPicActivity.getAdapter(sel).getData();
            int position = 0;
            // A linear search for the path. A path the picker does not list runs past the end and
            // throws, failing the test.
            while (!data.get(position).getPath().equals(path)) {
                position++;
            }
            // Items are ticked in the order given, and that order is what PuzzleActivity receives.
            itemView(sel.mDataBinding.rvPicture, position).performClick();
        }
        sel.mDataBinding.tvSelNext.performClick();
        intent = shadowOf(sel).getNextStartedActivity();
        assertEquals(PuzzleActivity.class.getName(), intent.getComponent().getClassName());
        // The puzzle's static path list must hold the picks in tick order.
        assertEquals(Arrays.asList(paths), PuzzleActivity.listPath);

        return Robolectric.buildActivity(PuzzleActivity.class, intent).setup().get();
    }

    /** A JPEG of w x h in the device's image store whose EXIF says it is turned 90 degrees. */
    private String putTurnedJpeg(int w, int h, int color) throws Exception {
        File file = new File(TestSupport.app().getCacheDir(), "turned.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the solid colour close, but JPEG is lossy, so the tests mask its
            // pixels before comparing.
            TestSupport.solid(w, h, color).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        // Rotate-90 orientation: a reader that honours EXIF turns this w x h file into h x w, so a
        // 100x50 file reads as 50x100.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getPath();
    }

    /** A file in the device's image store that is no picture. */
    private String putBroken(String name) throws Exception {
        File file = new File(TestSupport.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Text bytes in the default charset; no picture decoder accepts them.
            out.write("not a picture".getBytes());
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getPath();
    }

    private static View itemView(RecyclerView rv, int position) throws Exception {
        // The holder exists only after the list is bound and laid out, so the wait precedes the
        // lookup.
        TestSupport.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Bitmap render(View view) {
        // The view is drawn at its laid-out size into a new bitmap, giving exactly what the screen
        // shows.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The pixel at (fx, fy) of the picture, in fractions of its size. */
    private static int at(Bitmap bitmap, double fx, double fy) {
        // Fractions of the size are truncated to pixels: 0.25 of a 400-wide picture is column 100.
        return bitmap.getPixel((int) (bitmap.getWidth() * fx), (int) (bitmap.getHeight() * fy));
    }

    private static File[] works() {
        // listFiles returns null when the folder does not exist yet, which counts as no works.
        File[] files = new File(PathUtils.getInternalAppFilesPath() + "/myEditWork").listFiles();
        return files == null ? new File[0] : files;
    }

    private static int drawableRes(ImageView view) {
        // Icons are identified by the resource each drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void layoutTabShowsPicturesAsPiecesAndTappedLayoutRelaysThem() throws Exception {
        String red = TestSupport.putPicture(store, 400, 300, RED);
        String blue = TestSupport.putPicture(store, 300, 400, BLUE);
        PuzzleActivity puzzle = openPuzzle(red, blue);

        RecyclerView rv = puzzle.mDataBinding.rvPuzzleLayout;
        assertTrue(rv.isShown());
        // One layout per arrangement that PuzzleUtils offers for two pieces.
        assertEquals(PuzzleUtils.getPuzzleLayouts(2).size(), rv.getAdapter().getItemCount());

        // Loaded for half the screen: scaled to cover it, one side matching.
        int halfW = puzzle.getResources().getDisplayMetrics().widthPixels / 2;
        int halfH = puzzle.getResources().getDisplayMetrics().heightPixels / 2;
        for (Object o : PuzzleActivity.getBmpList(puzzle)) {
            Bitmap b = (Bitmap) o;
            String size = b.getWidth() + "x" + b.getHeight();
            // Each piece is at least half the screen in both sides, with one pixel allowed for
            // rounding.
            assertTrue(size, b.getWidth() >= halfW - 1 && b.getHeight() >= halfH - 1);
            // And one side matches half the screen within a pixel, so each piece is scaled to just
            // cover the half rather than beyond it.
            assertTrue(size, Math.abs(b.getWidth() - halfW) <= 1 || Math.abs(b.getHeight() - halfH) <= 1);
        }

        // First layout: one row, red left, blue right.
        assertTrue(puzzle.mDataBinding.puzzleView.isShown());
        Bitmap shown = render(puzzle.mDataBinding.puzzleView);
        assertEquals(RED, at(shown, 0.25, 0.5));
        assertEquals(BLUE, at(shown, 0.75, 0.5));

        // The second layout is the same row turned: red above, blue below.
        itemView(rv, 1).performClick();
        shown = render(puzzle.mDataBinding.puzzleView);
        assertEquals(RED, at(shown, 0.5, 0.25));
        assertEquals(BLUE, at(shown, 0.5, 0.75));
    }

    @Test
    public void originalTabJoinsSideBySideAndAlignButtonsSwitchTheJoin() throws Exception {
        String red = TestSupport.putPicture(store, 200, 100, RED);
        String blue = TestSupport.putPicture(store, 100, 100, BLUE);
        String green = putTurnedJpeg(100, 50, Color.GREEN); // EXIF: turned 90 degrees, so 50x100
        PuzzleActivity puzzle = openPuzzle(red, blue, green);

        // The original tab shows the joined picture and the align panel, and hides the layout view
        // and its list.
        puzzle.mDataBinding.tvOriginal.performClick();
        assertTrue(puzzle.mDataBinding.originalView.isShown());
        assertTrue(puzzle.mDataBinding.alignPanel.isShown());
        assertEquals(View.GONE, puzzle.mDataBinding.puzzleView.getVisibility());
        assertEquals(View.GONE, puzzle.mDataBinding.rvPuzzleLayout.getVisibility());

        // Align right is selected at start: pictures side by side, in the order picked.
        Bitmap joined = PuzzleActivity.getOriBitmap(puzzle);
        assertEquals(350, joined.getWidth());
        assertEquals(100, joined.getHeight());
        assertEquals(RED, joined.getPixel(100, 50));
        assertEquals(BLUE, joined.getPixel(250, 50));
        // The green comes from a JPEG, so the mask keeps only alpha and the top bit of each
        // channel. This checks that green is high and red and blue are low.
        assertEquals(0xFF00FF00, joined.getPixel(325, 50) & 0xFF80FF80);
        assertEquals(350, puzzle.mDataBinding.originalView.getSWidth());

        // Align bottom: stacked at the first picture's width, icons switch.
        puzzle.mDataBinding.alignBottom.performClick();
        // The join is redone in the background, so the test waits for a new bitmap instance.
        TestSupport.await(() -> PuzzleActivity.getOriBitmap(puzzle) != joined);
        Bitmap stacked = PuzzleActivity.getOriBitmap(puzzle);
        assertEquals(200, stacked.getWidth());
        // Each picture is scaled to the first one's width of 200. Red stays 200x100, blue 100x100
        // becomes 200x200 and green 50x100 becomes 200x400.
        assertEquals(100 + 200 + 400, stacked.getHeight());
        assertEquals(RED, stacked.getPixel(100, 50));
        assertEquals(BLUE, stacked.getPixel(100, 200));
        // Rows 300 to 699 belong to green, so row 500 lies inside it.
        assertEquals(0xFF00FF00, stacked.getPixel(100, 500) & 0xFF80FF80);
        assertEquals(700, puzzle.mDataBinding.originalView.getSHeight());
        assertEquals(R.drawable.ic_align_right, drawableRes(puzzle.mDataBinding.alignRight));
        assertEquals(R.drawable.ic_align_bottom_sel, drawableRes(puzzle.mDataBinding.alignBottom));

        puzzle.mDataBinding.alignRight.performClick();
        TestSupport.await(() -> PuzzleActivity.getOriBitmap(puzzle) != stacked);
        assertEquals(350, PuzzleActivity.getOriBitmap(puzzle).getWidth());
        assertEquals(R.drawable.ic_align_right_sel, drawableRes(puzzle.mDataBinding.alignRight));
        assertEquals(R.drawable.ic_align_bottom, drawableRes(puzzle.mDataBinding.alignBottom));
    }

    @Test
    public void joinTooLargeShowsMessageWithWhatWasBuilt() throws Exception {
        String red = TestSupport.putPicture(store, 100, 1024, RED);
        String blue = TestSupport.putPicture(store, 100, 1024, BLUE);
        // Side by side at 1024 high it would be over 600 million pixels wide.
        String wide = TestSupport.putPicture(store, 600000, 1, Color.GREEN);
        PuzzleActivity puzzle = openPuzzle(red, blue, wide);

        // The join that fails with the third picture shows pic_too_large instead of crashing.
        assertEquals(puzzle.getString(R.string.pic_too_large), toastText());
        Bitmap built = PuzzleActivity.getOriBitmap(puzzle);
        // What was joined before the failure is kept: red and blue side by side, 200x1024, with
        // blue on the right half.
        assertEquals(200, built.getWidth());
        assertEquals(1024, built.getHeight());
        assertEquals(BLUE, built.getPixel(150, 500));
        assertEquals(200, puzzle.mDataBinding.originalView.getSWidth());
    }

    @Test
    public void picturesThatCantBeDecodedAreLeftOut() throws Exception {
        String broken = putBroken("broken.png");
        String red = TestSupport.putPicture(store, 200, 100, RED);
        String broken2 = putBroken("broken2.jpg");
        String blue = TestSupport.putPicture(store, 100, 100, BLUE);
        PuzzleActivity puzzle = pick(broken, red, broken2, blue);
        // Only the two decodable pictures are loaded. Their join is 200+100=300 wide, in the order
        // picked.
        TestSupport.await(() -> PuzzleActivity.getBmpList(puzzle).size() == 2 && PuzzleActivity.getOriBitmap(puzzle) != null);
        Bitmap joined = PuzzleActivity.getOriBitmap(puzzle);
        assertEquals(300, joined.getWidth());
        assertEquals(RED, joined.getPixel(100, 50));
        assertEquals(BLUE, joined.getPixel(250, 50));
        // The loading dialog is closed once the join ends.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // None can be decoded: the join ends with no picture and the dialog closes.
        PuzzleActivity empty = pick(broken, broken2);
        // A stale picture is set first, so the null awaited below shows the new join ran and
        // cleared it.
        PuzzleActivity.setOriBitmap(empty, joined);
        // Switching the join direction starts a new join over the empty list.
        empty.mDataBinding.alignBottom.performClick();
        TestSupport.await(() -> PuzzleActivity.getOriBitmap(empty) == null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, PuzzleActivity.getBmpList(empty).size());
    }

    @Test
    public void saveWritesLayoutPuzzleOrJoinedPictureToWorksAndAlbumThenOpensHome() throws Exception {
        String red = TestSupport.putPicture(store, 200, 100, RED);
        String blue = TestSupport.putPicture(store, 100, 100, BLUE);
        PuzzleActivity puzzle = openPuzzle(red, blue);
        View view = puzzle.mDataBinding.puzzleView;

        // Layout tab: the rendered puzzle view.
        int albumBefore = store.rows.size();
        puzzle.mDataBinding.imgSave.performClick();
        // Advances delayed work on the main thread by a second so the save's delayed step runs.
        TestSupport.runDelayed(1000);
        TestSupport.await(() -> works().length == 1 && shadowOf(puzzle).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(puzzle).getNextStartedActivity().getComponent().getClassName());
        File first = works()[0];
        Bitmap saved = BitmapFactory.decodeFile(first.getPath());
        assertEquals(view.getWidth(), saved.getWidth());
        assertEquals(view.getHeight(), saved.getHeight());
        // The saved file is the rendered puzzle view at the view's size, red left and blue right
        // as in the first layout.
        assertEquals(RED, at(saved, 0.25, 0.5));
        assertEquals(BLUE, at(saved, 0.75, 0.5));
        assertEquals(albumBefore + 1, store.rows.size());
        // The album copy is read from the row's _data path, the same column as
        // MediaStore.MediaColumns.DATA.
        Bitmap album = BitmapFactory.decodeFile(store.rows.get(albumBefore).getAsString("_data"));
        assertEquals(view.getWidth(), album.getWidth());
        assertEquals(puzzle.getString(R.string.save_success), toastText());

        // Original tab: the joined picture.
        puzzle.mDataBinding.tvOriginal.performClick();
        puzzle.mDataBinding.imgSave.performClick();
        TestSupport.runDelayed(1000);
        TestSupport.await(() -> works().length == 2 && shadowOf(puzzle).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(puzzle).getNextStartedActivity().getComponent().getClassName());
        // listFiles gives no order, so the new work is whichever file differs from the first save.
        File newest = works()[0].equals(first) ? works()[1] : works()[0];
        Bitmap joined = BitmapFactory.decodeFile(newest.getPath());
        // The original tab saves the joined picture, 200+100 wide at height 100, and adds a second
        // album row.
        assertEquals(300, joined.getWidth());
        assertEquals(100, joined.getHeight());
        assertEquals(albumBefore + 2, store.rows.size());
        assertEquals(300, BitmapFactory.decodeFile(store.rows.get(albumBefore + 1).getAsString("_data")).getWidth());
    }

    @Test
    public void horizontalJoinCapsHeightAt1024AndMatchesSecondToFirstHeight() {
        // Built but not created: the join functions are called directly and take the activity only
        // as their first argument.
        PuzzleActivity a = Robolectric.buildActivity(PuzzleActivity.class).get();
        // Over the cap: 800x2048 -> 400x1024; 600x300 -> 2048x1024.
        Bitmap joined = PuzzleActivity.horizontalPintuOf(a, TestSupport.solid(800, 2048, RED), TestSupport.solid(600, 300, BLUE));
        // The first picture becomes 400x1024 and the second 2048x1024, so the joined width is
        // 400+2048=2448.
        assertEquals(2448, joined.getWidth());
        assertEquals(1024, joined.getHeight());
        // Column 399 is red's last and 400 is blue's first, so the join has no gap or overlap.
        assertEquals(RED, joined.getPixel(399, 1023));
        assertEquals(BLUE, joined.getPixel(400, 0));
        assertEquals(BLUE, joined.getPixel(2447, 1023));
        // Under the cap, unequal: the second is scaled to the first's height.
        joined = PuzzleActivity.horizontalPintuOf(a, TestSupport.solid(100, 200, RED), TestSupport.solid(100, 50, BLUE));
        // The second picture, 100x50, is scaled to height 200, giving 400 wide and 100+400=500 in
        // all.
        assertEquals(500, joined.getWidth());
        assertEquals(200, joined.getHeight());
        assertEquals(BLUE, joined.getPixel(499, 199));
        // Equal heights: both drawn as they are.
        joined = PuzzleActivity.horizontalPintuOf(a, TestSupport.solid(100, 200, RED), TestSupport.solid(30, 200, BLUE));
        // At equal heights no scaling happens: 100+30=130 wide.
        assertEquals(130, joined.getWidth());
        assertEquals(200, joined.getHeight());
        assertEquals(RED, joined.getPixel(99, 199));
        assertEquals(BLUE, joined.getPixel(100, 0));
    }

    @Test
    public void stackedJoinCapsWidthAt1024AndMatchesSecondToFirstWidth() {
        PuzzleActivity a = Robolectric.buildActivity(PuzzleActivity.class).get();
        // Over the cap: 2048x1000 -> 1024x500; 512x256 -> 1024x512.
        Bitmap joined = PuzzleActivity.pintuOf(a, TestSupport.solid(2048, 1000, RED), TestSupport.solid(512, 256, BLUE));
        // The first picture becomes 1024x500 and the second 1024x512, so the stacked height is
        // 500+512=1012.
        assertEquals(1024, joined.getWidth());
        assertEquals(1012, joined.getHeight());
        assertEquals(RED, joined.getPixel(1023, 499));
        // Row 499 is red's last and row 500 is blue's first.
        assertEquals(BLUE, joined.getPixel(0, 500));
        assertEquals(BLUE, joined.getPixel(1023, 1011));
        // Under the cap, unequal: the second is scaled to the first's width.
        joined = PuzzleActivity.pintuOf(a, TestSupport.solid(200, 100, RED), TestSupport.solid(50, 100, BLUE));
        assertEquals(200, joined.getWidth());
        // The second picture, 50x100, is scaled to width 200, giving 400 high and 100+400=500 in
        // all.
        assertEquals(500, joined.getHeight());
        assertEquals(BLUE, joined.getPixel(199, 499));
        // Equal widths: both drawn as they are.
        joined = PuzzleActivity.pintuOf(a, TestSupport.solid(200, 100, RED), TestSupport.solid(200, 30, BLUE));
        assertEquals(200, joined.getWidth());
        // At equal widths no scaling happens: 100+30=130 high.
        assertEquals(130, joined.getHeight());
        assertEquals(RED, joined.getPixel(199, 99));
        assertEquals(BLUE, joined.getPixel(0, 100));
    }
}

/*
 * Robolectric tests that drive the ID-photo maker through its real screens. Each test starts from
 * a freshly built HomeActivity, switches to the ID photo tab, and follows each started intent with
 * TestSupport.next or nextIntent into the detail, album, cut, professional, composition and
 * preview screens. Screens hand pictures to one another through static fields such as
 * CutPhotoActivity.sBitmap and ProfessionalPhotoActivity.sBitmap, and the tests read those fields.
 * Pictures reach the album through a fake media store, and a save is detected as a new row
 * appended to that store. The helpers at the end wrap tapping list items, reading which positions
 * are marked, and granting permissions through utilcodex's prompt.
 */
package flc.ast;

import static flc.ast.TestSupport.app;
import static flc.ast.TestSupport.await;
import static flc.ast.TestSupport.next;
import static flc.ast.TestSupport.nextIntent;
import static flc.ast.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import config.IdPhotoConfig;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.CommonPhotoActivity;
import flc.ast.activity.CompositionPhotoActivity;
import flc.ast.activity.CutPhotoActivity;
import flc.ast.activity.IdPhotoPreviewActivity;
import flc.ast.activity.MyAlbumActivity;
import flc.ast.activity.PhotoDetailActivity;
import flc.ast.activity.ProfessionalPhotoActivity;
import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.ActivityCompositionPhotoBinding;
import flc.ast.databinding.ActivityCutPhotoBinding;
import flc.ast.databinding.ActivityPhotoDetailBinding;
import flc.ast.databinding.ActivityProfessionalPhotoBinding;
import flc.ast.databinding.FragmentIdPhotoBinding;
import flc.ast.fragment.IdPhotoFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The ID-photo maker, from the home screen's ID photo tab to the saved photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdPhotoTest {
    /**
     * The picture built by openCut is painted in this colour. The cut screen is expected to remove
     * it, so its corner pixels come out transparent.
     */
    private static final int WALL = Color.rgb(240, 240, 240);
    /**
     * The suit rectangle in openCut's picture. The cut is expected to keep it, so this colour is
     * checked after cutting and after the Next snapshot.
     */
    private static final int SUIT = Color.rgb(30, 40, 90);
    /**
     * The background the cut screen's container is expected to start with, which is the first of
     * its colour presets.
     */
    private static final int BLUE_BG = Color.parseColor("#428EDB");

    /**
     * A fresh fake store for each test. Its rows list grows by one on each insert, so a save is
     * found by comparing row counts taken before and after.
     */
    private TestSupport.MediaStoreProvider store;

    @Before
    public void setUp() {
        store = TestSupport.mediaStore();
        Utils.init(app()); // Robolectric doesn't create utilcodex's provider: it would keep an earlier test's application
        // Static state outlives a test. detailShowsSpecAndLeadsToAlbumOrCamera asserts this
        // becomes true, which only proves something if it starts false.
        CameraActivity.sIsID = false;
        // Cleared for the same reason: the static spec would otherwise carry over from whichever
        // test ran before.
        IdPhotoConfig.photoBean = null; // a new start: no spec chosen yet
    }

    // ---- jobs ----

    @Test
    public void idPhotoTabListsSpecsOfEachTabAndOpensItsScreens() throws Exception {
        FragmentIdPhotoBinding b = idTab().mDataBinding;
        TextView[] tabs = {b.tvTab0, b.tvTab1, b.tvTab2};
        // getTextSize returns pixels. Dividing by scaledDensity turns it back into sp so it can be
        // compared with 15 and 12.
        float sp = app().getResources().getDisplayMetrics().scaledDensity;
        // Tab 0 is selected when the fragment opens, so only tabs 1 and 2 are clicked.
        for (int t = 0; t < 3; t++) {
            if (t > 0) {
                tabs[t].performClick();
            }
            // The tab list shows only the first three specs of the tab's idPhoto<t>.json asset, in
            // asset order.
            assertEquals(specNames(t).subList(0, 3), names(b.rvIdPhoto));
            for (int i = 0; i < 3; i++) {
                // The selected tab is drawn at 15sp in white and the other two at 12sp in black,
                // checked again after every switch.
                assertEquals(i == t ? 15f : 12f, tabs[i].getTextSize() / sp, 0.01);
                assertEquals(i == t ? Color.WHITE : Color.BLACK, tabs[i].getCurrentTextColor());
            }
        }
        // The loop leaves tab 2 selected, so position 1 is the second spec of idPhoto2.json. Its
        // name must carry through to the detail screen.
        tap(b.rvIdPhoto, 1);
        TextView name = b.rvIdPhoto.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvPhotoName);
        assertEquals(specNames(2).get(1), name.getText().toString());
        assertEquals(specNames(2).get(1), next(PhotoDetailActivity.class).mDataBinding.tvDetailName.getText().toString());

        // The common-photo screen lists the whole tab-0 file. Position 4 lies past the three the
        // tab shows, which proves the list is not cut short.
        b.ivCommonPhoto.performClick();
        RecyclerView common = next(CommonPhotoActivity.class).mDataBinding.recycleView;
        assertEquals(specNames(0), names(common));
        tap(common, 4);
        assertEquals(specNames(0).get(4), next(PhotoDetailActivity.class).mDataBinding.tvDetailName.getText().toString());

        // The two album entries differ only in the static MyAlbumActivity.type they set: 2 for
        // ivAlbumType2 and 1 for ivAlbumType1.
        b.ivAlbumType2.performClick();
        next(MyAlbumActivity.class);
        assertEquals(2, MyAlbumActivity.type);
        b.ivAlbumType1.performClick();
        next(MyAlbumActivity.class);
        assertEquals(1, MyAlbumActivity.type);
    }

    @Test
    public void detailShowsSpecAndLeadsToAlbumOrCamera() throws Exception {
        // Both permissions are denied first so that taking a photo has to pass through the
        // permission prompt.
        shadowOf(app()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityPhotoDetailBinding b = openDetail().mDataBinding;
        // The first spec of tab 0, shown in title, name, size in cm, size in pixels and
        // resolution.
        assertEquals(Arrays.asList("One inch", "One inch", "2.5x3.5cm", "295x413px", "300dpi"),
                Arrays.asList(text(b.tvDetailTitle), text(b.tvDetailName), text(b.tvDetailCm), text(b.tvDetailPx),
                        text(b.tvDetailRes)));
        // The detail screen's phone-album entry opens the album with type 0. That type later leads
        // a tapped picture to the cut screen.
        b.ivToPhoneAlbum.performClick();
        next(MyAlbumActivity.class);
        assertEquals(0, MyAlbumActivity.type);

        b.ivTakePhoto.performClick();
        // Both camera and audio are requested together. Only after the grant is the camera
        // started, with sIsID set for ID mode.
        grantThroughPrompt(R.string.perm_camera_desc, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        nextIntent(CameraActivity.class);
        assertTrue(CameraActivity.sIsID);
    }

    @Test
    public void albumAsksForImagesListsThemAndOpensTheEditorOfItsType() throws Exception {
        // Denied so that opening the album must ask for access to images and video first.
        shadowOf(app()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        IdPhotoFragment tab = idTab();
        tab.mDataBinding.ivAlbumType2.performClick();
        MyAlbumActivity empty = next(MyAlbumActivity.class);
        // The store is still empty here, so after the grant the album shows its empty text and
        // hides the list.
        grantThroughPrompt(R.string.perm_album_desc, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        await(() -> empty.mDataBinding.textView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.mDataBinding.recycleView.getVisibility());

        // Inserted in this order: red first, then blue. The asserts below show the album lists the
        // newest first, so blue is at position 0 and red at position 1.
        TestSupport.putPicture(store, 30, 40, Color.RED);
        TestSupport.putPicture(store, 50, 60, Color.BLUE);
        RecyclerView rv = album(tab.mDataBinding.ivAlbumType2, 2).mDataBinding.recycleView;
        tap(rv, 1);
        // Only the tapped item shows its check mark. Tapping position 0 next moves the mark.
        assertEquals(Arrays.asList(1), marked(rv, R.id.itemSelPicChecked));
        next(CompositionPhotoActivity.class);
        assertBitmap(CompositionPhotoActivity.sBitmap, 30, 40, Color.RED);
        tap(rv, 0);
        assertEquals(Arrays.asList(0), marked(rv, R.id.itemSelPicChecked));
        next(CompositionPhotoActivity.class);
        assertBitmap(CompositionPhotoActivity.sBitmap, 50, 60, Color.BLUE);

        // The type is read when an item is tapped, so it is changed on the already open album. 1
        // leads to ProfessionalPhotoActivity carrying type 1; 0 leads to CutPhotoActivity.
        MyAlbumActivity.type = 1;
        tap(rv, 1);
        nextIntent(ProfessionalPhotoActivity.class);
        assertEquals(1, ProfessionalPhotoActivity.type);
        assertBitmap(ProfessionalPhotoActivity.sBitmap, 30, 40, Color.RED);
        MyAlbumActivity.type = 0;
        tap(rv, 0);
        nextIntent(CutPhotoActivity.class);
        assertBitmap(CutPhotoActivity.sBitmap, 50, 60, Color.BLUE);
    }

    @Test
    public void cutShowsPersonOverColourAndNextTakesContainerOrFrame() throws Exception {
        CutPhotoActivity cut = openCut();
        ActivityCutPhotoBinding b = cut.mDataBinding;
        // Sizes of the first tab-0 spec, 295x413 px and 2.5x3.5 cm, written into the title and
        // both edge labels.
        assertEquals(Arrays.asList("Size 295x413 px (2.5x3.5 cm)", "295px / 2.5cm", "413px / 3.5cm"),
                Arrays.asList(text(b.tvCutTitle), text(b.tvWidth), text(b.tvHeight)));
        Bitmap person = shown(b.ivTouch);
        // Pixel (2,2) lies in the light wall, which the cut must have made transparent.
        assertEquals(Color.TRANSPARENT, person.getPixel(2, 2));
        // Just above the bottom middle lies inside the suit, which runs to the bottom edge of
        // openCut's picture, so the cut must keep it.
        assertEquals(SUIT, person.getPixel(person.getWidth() / 2, person.getHeight() - 2));
        assertEquals(BLUE_BG, ((ColorDrawable) b.rlPhoto.getBackground()).getColor());
        // Five colour presets, with the first one marked at start to match BLUE_BG.
        assertEquals(5, b.rvColor.getAdapter().getItemCount());
        assertEquals(Arrays.asList(0), marked(b.rvColor, R.id.itemColorFrame));

        // With no crop frame open, Next hands on a snapshot of the whole container: its size
        // equals rlPhoto's size and its corner shows the background colour.
        b.tvNext.performClick();
        Bitmap whole = nextBitmap();
        assertEquals(Arrays.asList(b.rlPhoto.getWidth(), b.rlPhoto.getHeight()), Arrays.asList(whole.getWidth(), whole.getHeight()));
        assertEquals(BLUE_BG, whole.getPixel(1, 1));
        assertEquals(SUIT, whole.getPixel(whole.getWidth() / 2, whole.getHeight() - 2));

        b.tvCut.performClick();
        // Cut mode shows the crop view and its tip and hides the colour list.
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.GONE),
                Arrays.asList(b.cropImageView.getVisibility(), b.llCutTip.getVisibility(), b.rvColor.getVisibility()));
        RectF frame = b.ivTouch.getBitmapRect();
        // The crop frame starts exactly on the rectangle the person bitmap occupies in ivTouch.
        assertEquals(frame, b.cropImageView.getCropRect());
        b.tvNext.performClick();
        Bitmap cropped = nextBitmap();
        // The cropped bitmap has the frame's width and height truncated to whole pixels.
        assertEquals(Arrays.asList((int) frame.width(), (int) frame.height()), Arrays.asList(cropped.getWidth(), cropped.getHeight()));
    }

    @Test
    public void professionalDressesThePhotoAndSavesByType() throws Exception {
        // Going through the cut screen first sets ProfessionalPhotoActivity.sBitmap and type 0.
        // The activity below is then built without an intent and reads them.
        openCut().mDataBinding.tvNext.performClick();
        nextBitmap();
        ProfessionalPhotoActivity pro = Robolectric.buildActivity(ProfessionalPhotoActivity.class).setup().get();
        idle();
        ActivityProfessionalPhotoBinding b = pro.mDataBinding;
        assertEquals(Arrays.asList("295px / 2.5cm", "413px / 3.5cm"), Arrays.asList(text(b.tvSize), text(b.tvSize2)));
        assertSame(ProfessionalPhotoActivity.sBitmap, shown(b.dragRotateView));
        // Eleven clothes in each of the man's and the woman's lists.
        assertEquals(Arrays.asList(11, 11), Arrays.asList(b.rvClothesMan.getAdapter().getItemCount(), b.rvClothesWoman.getAdapter().getItemCount()));

        tap(b.rvClothesMan, 3);
        assertEquals(1, b.flIdPhoto.stickers.size());
        // Tapping a clothes item adds a sticker whose bitmap is that item's drawable; man item 3
        // gives ic_man_clothes3.
        assertTrue(BitmapFactory.decodeResource(pro.getResources(), R.drawable.ic_man_clothes3).sameAs(b.flIdPhoto.stickers.get(0).bitmap));
        b.tvWoman.performClick();
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(b.rvClothesWoman.getVisibility(), b.rvClothesMan.getVisibility()));
        tap(b.rvClothesWoman, 2);
        // A pick from the woman's list is added beside the man's pick rather than replacing it.
        assertEquals(2, b.flIdPhoto.stickers.size());

        b.tvSave.performClick();
        // Advances delayed work on the main thread by a second, letting the save's delayed step
        // run before the test waits for its result.
        TestSupport.runDelayed(1000);
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        next(CompositionPhotoActivity.class);
        // With type 0, saving hands a snapshot of the dressed photoContainer to the composition
        // screen instead of writing to the store.
        assertTrue(ImageUtils.view2Bitmap(b.photoContainer).sameAs(CompositionPhotoActivity.sBitmap));

        // type 1, from the tab's clothes entry: the dressed photo goes to the album and home opens
        TestSupport.putPicture(store, 60, 80, Color.GREEN);
        // The type-1 entry with two pictures stored: person.png from openCut and the green one.
        // Position 0 is the newest, the green picture.
        tap(album(idTab().mDataBinding.ivAlbumType1, 2).mDataBinding.recycleView, 0);
        ProfessionalPhotoActivity pro1 = next(ProfessionalPhotoActivity.class);
        tap(pro1.mDataBinding.rvClothesMan, 1);
        // The row count before saving is the index the saved row will take, which awaitSaved
        // reads.
        int rows = store.rows.size();
        pro1.mDataBinding.tvSave.performClick();
        TestSupport.runDelayed(1000);
        Bitmap saved = awaitSaved(rows);
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        nextIntent(HomeActivity.class);
        View photo = pro1.mDataBinding.photoContainer;
        // The saved picture has the size of the dressed container, followed by a success toast and
        // a move to home.
        assertEquals(Arrays.asList(photo.getWidth(), photo.getHeight()), Arrays.asList(saved.getWidth(), saved.getHeight()));
        assertEquals(app().getString(R.string.save_success), toastText());
    }

    @Test
    public void compositionLaysOutEightCopiesAndSavesTheChosenSheet() throws Exception {
        TestSupport.putPicture(store, 30, 40, Color.RED);
        // The type-2 entry sends the single stored picture straight to the composition screen.
        tap(album(idTab().mDataBinding.ivAlbumType2, 1).mDataBinding.recycleView, 0);
        CompositionPhotoActivity comp = next(CompositionPhotoActivity.class);
        ActivityCompositionPhotoBinding b = comp.mDataBinding;
        assertEquals(Arrays.asList("295px / 2.5cm", "413px / 3.5cm"), Arrays.asList(text(b.tvWidth), text(b.tvHeight)));
        // The main image and all eight copies show the very same bitmap instance that was handed
        // over.
        for (ImageView copy : new ImageView[]{b.ivTouch, b.ivCopy1, b.ivCopy2, b.ivCopy3, b.ivCopy4,
                b.ivCopy5, b.ivCopy6, b.ivCopy7, b.ivCopy8}) {
            assertSame(CompositionPhotoActivity.sBitmap, shown(copy));
        }
        // The red sheet is selected at start. Each colour click swaps both check icons and which
        // sheet is visible.
        assertMarked(b, true);

        b.ivBlue.performClick();
        assertMarked(b, false);
        b.ivRed.performClick();
        assertMarked(b, true);
        b.ivBlue.performClick();
        // The blue sheet is chosen before finishing, so the saved picture must have llBlueSheet's
        // size.
        int rows = store.rows.size();
        b.ivFinish.performClick();
        TestSupport.runDelayed(1000);
        Bitmap saved = awaitSaved(rows);
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        nextIntent(HomeActivity.class);
        assertEquals(Arrays.asList(b.llBlueSheet.getWidth(), b.llBlueSheet.getHeight()), Arrays.asList(saved.getWidth(), saved.getHeight()));
    }

    @Test
    public void previewShowsTheShotCutsOrSavesIt() throws Exception {
        Bitmap shot = TestSupport.solid(40, 60, Color.CYAN);
        IdPhotoPreviewActivity.sBitmap = shot; // as the camera in ID mode hands it over
        IdPhotoPreviewActivity preview = Robolectric.buildActivity(IdPhotoPreviewActivity.class).setup().get();
        assertSame(shot, shown(preview.mDataBinding.ivPreviewPhoto));
        // Cutting from the preview hands the same bitmap instance on, unchanged.
        preview.mDataBinding.ivCut.performClick();
        nextIntent(CutPhotoActivity.class);
        assertSame(shot, CutPhotoActivity.sBitmap);

        int rows = store.rows.size();
        preview.mDataBinding.ivSave.performClick();
        TestSupport.runDelayed(1000);
        // The saved file decodes to the same pixels as the shot. sameAs compares size, config and
        // pixel data.
        assertTrue(shot.sameAs(awaitSaved(rows)));
        await(() -> app().getString(R.string.save_success).equals(toastText()));
        // Unlike the other saves, saving from the preview starts no screen and the preview stays
        // open.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(preview.isFinishing());
    }

    // ---- rules ----

    @Test
    public void aSpecListShorterThanThreeIsListedWhole() throws Exception {
        IdPhotoFragment tab = idTab();
        // A spec template in which only the name varies; the other fields are placeholders for
        // this test.
        String spec = "{\"name\":\"%s\",\"cyW\":\"1\",\"cyH\":\"2\",\"pixelW\":10,\"pixelH\":20,\"res\":300}";
        // Tab 1 is given a file holding only two specs, fewer than the three the tab normally
        // shows.
        AssetManager assets = assetsWith("idPhoto1.json", "[" + String.format(spec, "A") + "," + String.format(spec, "B") + "]");
        // The fragment's context is swapped for one whose assets hold only that file. The test
        // relies on the tab click reading its assets through mContext.
        tab.mContext = new ContextWrapper(tab.mContext) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        tab.mDataBinding.tvTab1.performClick();
        // Both specs are listed whole instead of failing on a list shorter than three.
        assertEquals(Arrays.asList("A", "B"), names(tab.mDataBinding.rvIdPhoto));
    }

    @Test
    public void colourSelectionMovesToTheTappedPreset() throws Exception {
        ActivityCutPhotoBinding b = openCut().mDataBinding;
        tap(b.rvColor, 3);
        assertEquals(Arrays.asList(3), marked(b.rvColor, R.id.itemColorFrame));
        // Preset 3 colours the container background.
        assertEquals(Color.parseColor("#FF0000"), ((ColorDrawable) b.rlPhoto.getBackground()).getColor());
        tap(b.rvColor, 3);
        // Tapping the marked preset again leaves the mark where it is.
        assertEquals(Arrays.asList(3), marked(b.rvColor, R.id.itemColorFrame));
        tap(b.rvColor, 1);
        assertEquals(Arrays.asList(1), marked(b.rvColor, R.id.itemColorFrame));
        assertEquals(Color.parseColor("#02BFF3"), ((ColorDrawable) b.rlPhoto.getBackground()).getColor());
    }

    @Test
    public void clothesSelectionMovesPerListAndNoneClearsEverySticker() throws Exception {
        TestSupport.putPicture(store, 60, 80, Color.GREEN);
        tap(album(idTab().mDataBinding.ivAlbumType1, 1).mDataBinding.recycleView, 0);
        ActivityProfessionalPhotoBinding b = next(ProfessionalPhotoActivity.class).mDataBinding;
        // Man item 2 and then item 5 leave only 5 marked. Each tap still adds a sticker, so 2, 5
        // and woman item 4 make three.
        tap(b.rvClothesMan, 2);
        tap(b.rvClothesMan, 5);
        assertEquals(Arrays.asList(5), marked(b.rvClothesMan, R.id.flClothes));
        b.tvWoman.performClick();
        tap(b.rvClothesWoman, 4);
        assertEquals(Arrays.asList(4), marked(b.rvClothesWoman, R.id.flClothes));
        assertEquals(3, b.flIdPhoto.stickers.size());

        tap(b.rvClothesWoman, 0); // "none" in one list takes off the other list's clothes too
        assertEquals(Arrays.asList(0), marked(b.rvClothesWoman, R.id.flClothes));
        assertEquals(0, b.flIdPhoto.stickers.size());
        // Back on the man's list its mark still shows 5 even though the stickers were cleared:
        // each list keeps its own mark.
        b.tvMan.performClick();
        assertEquals(Arrays.asList(5), marked(b.rvClothesMan, R.id.flClothes));
        tap(b.rvClothesMan, 1);
        assertEquals(Arrays.asList(1), marked(b.rvClothesMan, R.id.flClothes));
        // A pick after "none" starts again from an empty sticker set, so it yields one sticker.
        assertEquals(1, b.flIdPhoto.stickers.size());
        tap(b.rvClothesMan, 0);
        assertEquals(0, b.flIdPhoto.stickers.size());
    }

    @Test
    public void cropFrameIsMappedBackIntoTheContainerSnapshot() throws Exception {
        ActivityCutPhotoBinding b = openCut().mDataBinding;
        // Taken before cut mode opens, so it is the plain container the crop is expected to come
        // from.
        Bitmap snapshot = ImageUtils.view2Bitmap(b.rlPhoto);
        b.tvCut.performClick();
        // Fractional corners are truncated. Left and top become 10 and 20; width 110.9-10.7=100.2
        // gives 100 and height 170.5-20.2=150.3 gives 150, so the expected crop is 100x150 at
        // (10,20).
        b.cropImageView.setCropRect(new RectF(10.7f, 20.2f, 110.9f, 170.5f));
        b.tvNext.performClick();
        assertTrue(Bitmap.createBitmap(snapshot, 10, 20, 100, 150).sameAs(nextBitmap()));

        // the container drawn at twice its size about its centre: the frame maps back through the inverse
        b.rlPhoto.setScaleX(2f);
        b.rlPhoto.setScaleY(2f);
        // An 80x120 frame centred on the scaled container covers half as much of the unscaled
        // snapshot: 40x60, starting 20 left and 30 above the centre.
        int cx = b.rlPhoto.getWidth() / 2, cy = b.rlPhoto.getHeight() / 2;
        b.cropImageView.setCropRect(new RectF(cx - 40, cy - 60, cx + 40, cy + 60));
        b.tvNext.performClick();
        assertTrue(Bitmap.createBitmap(snapshot, cx - 20, cy - 30, 40, 60).sameAs(nextBitmap()));
    }

    @Test
    public void failedCutShowsTheErrorAndClosesTheScreen() throws Exception {
        File broken = new File(app().getCacheDir(), "broken.png");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            // Text bytes under a .png name, so decoding the picture fails once the album hands it
            // to the cut.
            out.write("not a picture".getBytes(StandardCharsets.UTF_8));
        }
        put(broken);
        CutPhotoActivity cut = openCutOnFirstPicture();
        // On a failed cut the screen closes itself and shows the cut_fail message.
        await(cut::isFinishing);
        assertEquals(app().getString(R.string.cut_fail), toastText());
    }

    // ---- helpers ----

    private static IdPhotoFragment idTab() {
        // Builds a new home screen each call, so every entry path starts from a fresh fragment.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tabIdPhoto.performClick();
        // Lets the fragment transaction started by the tab click run before the fragment is looked
        // up by its tag.
        idle();
        return (IdPhotoFragment) home.getSupportFragmentManager().findFragmentByTag("homeTab2");
    }

    private static PhotoDetailActivity openDetail() {
        // Opens the detail of the first tab-0 spec, the one-inch spec whose sizes the cut tests
        // expect.
        tap(idTab().mDataBinding.rvIdPhoto, 0);
        return next(PhotoDetailActivity.class);
    }

    /** Opens the album from the given entry once it lists the given number of pictures. */
    private static MyAlbumActivity album(View entry, int pictures) throws Exception {
        entry.performClick();
        MyAlbumActivity album = next(MyAlbumActivity.class);
        // The album loads its list asynchronously, so the wait goes on until the expected number
        // of pictures is listed.
        await(() -> album.mDataBinding.recycleView.getAdapter().getItemCount() == pictures);
        return album;
    }

    /** A person in a suit before a light wall, cut out on the tab -> spec -> album -> cut path. */
    private CutPhotoActivity openCut() throws Exception {
        // A 120x160 wall with a suit from (40,50) to (80,160). The suit reaches the bottom edge,
        // so the bottom middle of the picture is suit.
        Bitmap person = TestSupport.solid(120, 160, WALL);
        Paint suit = new Paint();
        suit.setColor(SUIT);
        new Canvas(person).drawRect(40, 50, 80, 160, suit);
        File file = new File(app().getCacheDir(), "person.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the wall and suit colours survive exactly as the tests compare
            // them.
            person.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        put(file);
        CutPhotoActivity cut = openCutOnFirstPicture();
        // Waits for both the cut result in ivTouch and a laid-out crop frame, since Next and the
        // crop tests need both.
        await(() -> cut.mDataBinding.ivTouch.getDrawable() != null && cut.mDataBinding.cropImageView.getCropRect().width() > 0);
        return cut;
    }

    private static CutPhotoActivity openCutOnFirstPicture() throws Exception {
        // The detail's phone-album entry sets type 0, so tapping a picture in the album opens the
        // cut screen.
        openDetail().mDataBinding.ivToPhoneAlbum.performClick();
        MyAlbumActivity album = next(MyAlbumActivity.class);
        // The album must list at least one picture before position 0 can be tapped.
        await(() -> album.mDataBinding.recycleView.getAdapter().getItemCount() > 0);
        tap(album.mDataBinding.recycleView, 0);
        return next(CutPhotoActivity.class);
    }

    private void put(File file) {
        ContentValues row = new ContentValues();
        // Only the path and size are stored. The album finds the picture through this fake image
        // row.
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    /** Waits for the crop job of the cut screen's next and returns what it hands to ProfessionalPhotoActivity (type 0). */
    private static Bitmap nextBitmap() throws Exception {
        // Cleared first so the wait below sees this Next's hand-off and not one left from an
        // earlier step.
        ProfessionalPhotoActivity.sBitmap = null;
        await(() -> ProfessionalPhotoActivity.sBitmap != null);
        nextIntent(ProfessionalPhotoActivity.class);
        assertEquals(0, ProfessionalPhotoActivity.type);
        return ProfessionalPhotoActivity.sBitmap;
    }

    /** utilcodex's permission screen: the explanation, then the system request; the user grants. */
    private static void grantThroughPrompt(int desc, String... permissions) throws Exception {
        // Lets the click's permission request start utilcodex's screen so its intent can be read.
        idle();
        Intent ask = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no permission request", ask);
        // The permission screen is built from the started intent's class name, since the test has
        // no direct reference to that class.
        Activity trans = Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName()).asSubclass(Activity.class), ask).setup().get();
        idle();
        AlertDialog explain = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The explanation dialog must show the description passed in, such as perm_camera_desc for
        // the camera.
        assertEquals(app().getString(desc), shadowOf(explain).getMessage().toString());
        explain.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(trans).getLastRequestedPermission();
        assertEquals(Arrays.asList(permissions), Arrays.asList(request.requestedPermissions));
        // The positive button leads to the system request, which shows up as a started
        // REQUEST_PERMISSIONS intent. Nothing else may be started after it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app()).getNextStartedActivity().getAction());
        assertNull(shadowOf(app()).getNextStartedActivity());
        shadowOf(app()).grantPermissions(permissions);
        // The result array is all zeros, which is PackageManager.PERMISSION_GRANTED for every
        // permission, matching the grant just made on the shadow.
        trans.onRequestPermissionsResult(request.requestCode, permissions, new int[permissions.length]);
        idle();
    }

    private static void idle() {
        // Runs every task already posted to the main looper: clicks, fragment commits and list
        // binding.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(RecyclerView rv, int position) {
        // Items off screen have no view holder, so the list is scrolled and laid out before the
        // holder is looked up.
        rv.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("item " + position + " not shown", holder);
        holder.itemView.performClick();
        idle();
    }

    /** Positions whose mark view shows: visible and not transparent. */
    private static List<Integer> marked(RecyclerView rv, int markId) {
        List<Integer> marked = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            idle();
            View mark = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(markId);
            // A mark counts only if it is visible and its ColorDrawable background has nonzero
            // alpha. This assumes each mark's background is a ColorDrawable.
            if (mark.getVisibility() == View.VISIBLE && ((ColorDrawable) mark.getBackground()).getAlpha() > 0) {
                marked.add(i);
            }
        }
        return marked;
    }

    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        // Names are read from the adapter's data rather than from views, so items off screen are
        // included.
        for (Object spec : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            names.add(((IdPhotosBean) spec).getName());
        }
        return names;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void assertMarked(ActivityCompositionPhotoBinding b, boolean red) {
        int selected = R.drawable.icon_com_selected, select = R.drawable.icon_com_select;
        // Each check icon is identified by the resource it was created from.
        assertEquals(red ? selected : select, shadowOf(b.ivRedCheck.getDrawable()).getCreatedFromResId());
        assertEquals(red ? select : selected, shadowOf(b.ivBlueCheck.getDrawable()).getCreatedFromResId());
        assertEquals(red ? View.VISIBLE : View.GONE, b.rlRedSheet.getVisibility());
        assertEquals(red ? View.GONE : View.VISIBLE, b.llBlueSheet.getVisibility());
    }

    private static Bitmap shown(ImageView view) {
        assertNotNull(view.getDrawable());
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void assertBitmap(Bitmap bitmap, int w, int h, int color) {
        // Checks the size and the centre pixel, enough to tell the solid test pictures apart.
        assertEquals(Arrays.asList(w, h, color), Arrays.asList(bitmap.getWidth(), bitmap.getHeight(), bitmap.getPixel(w / 2, h / 2)));
    }

    /** Waits until the app's save reaches the image store (the row no longer pending), then decodes it. */
    private Bitmap awaitSaved(int row) throws Exception {
        // Integer.valueOf(0).equals turns a missing IS_PENDING value into false, so the wait
        // continues until the row exists and is marked not pending.
        await(() -> store.rows.size() > row
                && Integer.valueOf(0).equals(store.rows.get(row).getAsInteger(MediaStore.MediaColumns.IS_PENDING)));
        // The picture is decoded from the file path in the row's DATA column.
        Bitmap saved = BitmapFactory.decodeFile(store.rows.get(row).getAsString(MediaStore.MediaColumns.DATA));
        assertNotNull(saved);
        return saved;
    }

    private static List<String> specNames(int tab) throws Exception {
        try (InputStream in = app().getAssets().open("idPhoto" + tab + ".json")) {
            // The \A delimiter makes the whole stream a single token, so next() returns the full
            // JSON text.
            JSONArray specs = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            List<String> names = new ArrayList<>();
            for (int i = 0; i < specs.length(); i++) {
                names.add(specs.getJSONObject(i).getString("name"));
            }
            return names;
        }
    }

    /** An asset manager over a package that holds only the given asset. */
    private static AssetManager assetsWith(String name, String content) throws Exception {
        File apk = new File(app().getCacheDir(), "assets.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // Assets in a package sit under assets/, so the entry needs that prefix for open(name)
            // to find it.
            zip.putNextEntry(new ZipEntry("assets/" + name));
            zip.write(content.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        // The asset manager is created and pointed at the zip through reflection, since neither
        // its constructor nor addAssetPath is public API.
        AssetManager assets = AssetManager.class.getDeclaredConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
        return assets;
    }
}

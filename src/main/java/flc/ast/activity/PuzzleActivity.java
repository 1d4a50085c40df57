/*
 * Combines the images named in listPath in two tabs: a puzzle view whose layout is picked from a
 * horizontal list sized to the number of paths, and an original view whose merge direction is
 * picked with the two align buttons. initData sets the first layout, then starts an image load job
 * and a merge job with isLandScape true. Clicks switch tabs, rebuild the merge or save, and isOri
 * decides which save task runs one second later. Static accessors at the end expose the private
 * bitmaps and merge routines to other classes.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPuzzleBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.RxUtil;

public class PuzzleActivity extends BaseAc<ActivityPuzzleBinding> {


    /**
     * Layout applied in initData; onLayoutChosen changes the view's layout without updating this
     * field.
     */
    private PuzzleLayout puzzleLayout;
    /**
     * Static and shared by every instance, so it must be filled before the activity starts; its
     * size sets how many pieces each offered layout has.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * Bitmaps added to puzzleView on each layout choice; getBmpList hands out this same list, not
     * a copy.
     */
    private List<Bitmap> mBmpList = new ArrayList<>();
    protected boolean isPicTooLarge = false;
    /**
     * Merged bitmap for the original tab, set from outside through setOriBitmap.
     */
    private Bitmap oriBitmap;
    /**
     * True while the original tab is selected; it picks the save task img_save runs, and since it
     * starts false, saving before any tab click takes the puzzle path.
     */
    private boolean isOri;

    //隐藏所有页签的指示和内容
    private void clearSelection() {
        // Tab clicks call this before showing their own views, so only one tab's indicator and
        // content stay visible.
        mDataBinding.resIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.originalIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.rvPuzzleLayout.setVisibility(View.GONE);
        mDataBinding.alignPanel.setVisibility(View.GONE);
        mDataBinding.puzzleView.setVisibility(View.GONE);
        mDataBinding.originalView.setVisibility(View.GONE);
    }


    @Override
    public int onCreate() {
        return R.layout.activity_puzzle;
    }


    private void setPic() {
        RxUtil.create(new PuzzleImageLoadCallback(this));
    }

    public void doPinTu(boolean isLandScape) {
        // The dialog is shown before the decode job starts; align_right passes true, align_bottom
        // passes false, and initData starts with true.
        showDialog(getString(R.string.handling));
        RxUtil.create(new PuzzleDecodeCallback(this, isLandScape));
    }

    @Override
    public void initData() {

        mDataBinding.rvPuzzleLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        PuzzleLayoutAdapter adapter = new PuzzleLayoutAdapter(getPuzzleItemLayoutId());
        // Only layouts for exactly listPath.size() pieces are offered, and tapping one calls
        // onLayoutChosen.
        adapter.setListDatas(PuzzleUtils.getPuzzleLayouts(listPath.size()));
        adapter.setListener(this::onLayoutChosen);
        mDataBinding.rvPuzzleLayout.setAdapter(adapter);


        // The starting layout uses type 1 and theme 0, the same type value onLayoutChosen passes
        // for straight layouts.
        puzzleLayout = PuzzleUtils.getPuzzleLayout(1, listPath.size(), 0);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
        // setPic and doPinTu each start their own RxUtil job, and neither waits for the other.
        setPic();
        doPinTu(true);
    }

    @Override
    public void initView() {
        // Back uses its own handler; the other five pass the activity as listener, and their ids
        // are the ones switched on in onClickCallback.
        mDataBinding.imgBack.setOnClickListener(this::handleBackClick);
        mDataBinding.tvRes.setOnClickListener(this);
        mDataBinding.tvOriginal.setOnClickListener(this);
        mDataBinding.alignRight.setOnClickListener(this);
        mDataBinding.alignBottom.setOnClickListener(this);
        mDataBinding.imgSave.setOnClickListener(this);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.align_bottom:
                // The two align icons are swapped so only the chosen direction shows its selected
                // drawable.
                mDataBinding.alignRight.setImageResource(R.drawable.ic_align_right);
                mDataBinding.alignBottom.setImageResource(R.drawable.ic_align_bottom_sel);
                doPinTu(false);
                break;
            case R.id.align_right:
                mDataBinding.alignRight.setImageResource(R.drawable.ic_align_right_sel);
                mDataBinding.alignBottom.setImageResource(R.drawable.ic_align_bottom);
                doPinTu(true);
                break;
            case R.id.img_save: {
                if (isOri) {
                    saveOriImg();
                } else {
                    savePuzzleImg();
                }
            }
            break;
            case R.id.tv_res: {
                clearSelection();
                isOri = false;
                mDataBinding.resIndicator.setVisibility(View.VISIBLE);
                mDataBinding.rvPuzzleLayout.setVisibility(View.VISIBLE);
                mDataBinding.puzzleView.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.tv_original: {
                clearSelection();
                isOri = true;
                mDataBinding.originalIndicator.setVisibility(View.VISIBLE);
                mDataBinding.alignPanel.setVisibility(View.VISIBLE);
                mDataBinding.originalView.setVisibility(View.VISIBLE);
            }
            break;
        }
    }


    public @LayoutRes
    int getPuzzleItemLayoutId() {
        return R.layout.item_puzzle_layout;
    }

    private void onLayoutChosen(PuzzleLayout puzzleLayout) {
        int count = 0;
        int theme = 0;
        // Slant layouts map to type 0 and straight ones to type 1; any other layout keeps type 0
        // and theme 0. Example: a straight layout with theme 3 and four paths asks for
        // getPuzzleLayout(1, 4, 3).
        if (puzzleLayout instanceof NumberSlantLayout) {
            theme = ((NumberSlantLayout) puzzleLayout).getTheme();
            count = 0;
        } else if (puzzleLayout instanceof NumberStraightLayout) {
            theme = ((NumberStraightLayout) puzzleLayout).getTheme();
            count = 1;
        }
        // The layout is rebuilt from type, piece count and theme rather than taken from the tapped
        // item, and mBmpList is added after it is set so the bitmaps go into the new layout.
        mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(count, listPath.size(), theme));
        mDataBinding.puzzleView.addPieces(mBmpList);
    }

    /**
     * Blocks until Glide finishes, so call it off the main thread. If Glide fails, the whole file
     * is decoded and scaled to exactly screenWidth by screenHeight, which can stretch the image.
     * A file that can't be decoded gives null.
     */
    private Bitmap getScaleBitmap(String filePath, int screenWidth, int screenHeight) {
        try {
            return Glide.with(this).asBitmap().load(filePath).submit(screenWidth, screenHeight).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        //BitmapFactory方式解码
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, true);
    }


    private Bitmap horizontalPintu(Bitmap first, Bitmap second) {

        int h1 = first.getHeight();
        // Only the first bitmap is capped at 1024 px high, keeping its ratio with integer
        // division: 2000x3000 becomes 682x1024.
        if (h1 > 1024) {
            first = ImageUtils.scale(first, first.getWidth() * 1024 / first.getHeight(), 1024);
            h1 = 1024;
        }
        int h2 = second.getHeight();
        // A second bitmap of another height is scaled to h1; 800x600 against h1 1024 gives w2 =
        // 800*1024/600 = 1365, so the result is 682+1365 = 2047 wide.
        if (h2 != h1) {
            int w2 = second.getWidth() * h1 / h2;
            Bitmap newBmp = Bitmap.createBitmap(first.getWidth() + w2,
                    h1, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newBmp);
            Bitmap sizeBit = ImageUtils.scale(second, w2, h1);
            cv.drawBitmap(first, 0, 0, null);
            cv.drawBitmap(sizeBit, first.getWidth(), 0, null);
            return newBmp;
        }
        // Equal heights skip scaling and place second directly to the right of first.
        Bitmap newBmp = Bitmap.createBitmap(first.getWidth() + second.getWidth(),
                h1,
                Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newBmp);
        cv.drawBitmap(first, 0, 0, null);
        cv.drawBitmap(second, first.getWidth(), 0, null);
        return newBmp;
    }

    private Bitmap pintu(Bitmap firstBmp, Bitmap twoBmp) {
        int w1 = firstBmp.getWidth();
        // Vertical counterpart: only the first bitmap is capped at 1024 px wide, so 3000x2000
        // becomes 1024x682.
        if (w1 > 1024) {
            firstBmp = ImageUtils.scale(firstBmp, 1024, firstBmp.getHeight() * 1024 / firstBmp.getWidth());
            w1 = 1024;
        }

        int w2 = twoBmp.getWidth();
        if (w2 != w1) {
            // The second bitmap is scaled to width w1; 600x800 gives h2 = 800*1024/600 = 1365 and
            // a 1024 by 2047 result.
            int h2 = twoBmp.getHeight() * w1 / w2;
            Bitmap newBmp = Bitmap.createBitmap(w1,
                    firstBmp.getHeight() + h2, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newBmp);
            Bitmap sizeBit = ImageUtils.scale(twoBmp, w1, h2);
            cv.drawBitmap(firstBmp, 0, 0, null);
            cv.drawBitmap(sizeBit, 0, firstBmp.getHeight(), null);
            return newBmp;
        }
        Bitmap newBmp = Bitmap.createBitmap(w1,
                firstBmp.getHeight() + twoBmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newBmp);
        cv.drawBitmap(firstBmp, 0, 0, null);
        cv.drawBitmap(twoBmp, 0, firstBmp.getHeight(), null);
        return newBmp;
    }


    private void saveOriImg() {
        showDialog(getString(R.string.puzzle_saving));
        // The Handler uses the calling thread's looper, and the task runs one second after the
        // dialog is shown.
        Handler handler = new Handler();
        handler.postDelayed(new PuzzleOptionalSaveTask(this), 1000);
    }

    private void savePuzzleImg() {
        showDialog(getString(R.string.puzzle_saving));
        Handler handler = new Handler();
        handler.postDelayed(new PuzzleSaveTask(this), 1000);
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }


    /**
     * These static bridges let other classes reach this activity's private methods and fields by
     * passing the activity in.
     */
    public static void dispatchLayoutChosen(PuzzleActivity activity, PuzzleLayout puzzleLayout) {
        activity.onLayoutChosen(puzzleLayout);
    }

    public static void onBackClicked(PuzzleActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static Bitmap getOriBitmap(PuzzleActivity activity) {
        return activity.oriBitmap;
    }

    /**
     * Returns the live list, so additions by a caller fill mBmpList itself.
     */
    public static List getBmpList(PuzzleActivity activity) {
        return activity.mBmpList;
    }

    public static void setOriBitmap(PuzzleActivity activity, Bitmap bitmap) {
        activity.oriBitmap = bitmap;
    }

    /**
     * Blocks like getScaleBitmap, so callers must stay off the main thread.
     */
    public static Bitmap lookupScaleBitmap(PuzzleActivity activity, String path, int screenWidth,
                                           int screenHeight) {
        return activity.getScaleBitmap(path, screenWidth, screenHeight);
    }

    public static Bitmap horizontalPintuOf(PuzzleActivity activity, Bitmap bitmap1, Bitmap bitmap2) {
        return activity.horizontalPintu(bitmap1, bitmap2);
    }

    public static Bitmap pintuOf(PuzzleActivity activity, Bitmap firstBmp, Bitmap twoBmp) {
        return activity.pintu(firstBmp, twoBmp);
    }
}

/*
 * Holds typed references to a puzzle screen's views. These are a PuzzleView, a
 * SubsamplingScaleImageView named originalView, a layout list, an align panel with alignBottom and
 * alignRight buttons, back and save buttons, and the tvRes and tvOriginal labels with the
 * resIndicator and originalIndicator images. Every field is final and is set once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.puzzle.PuzzleView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPuzzleBinding extends ViewDataBinding {

    public final ImageView alignBottom;
    public final ImageView alignRight;
    public final ImageView imgBack;
    public final ImageView imgSave;
    public final ImageView originalIndicator;
    public final ImageView resIndicator;
    public final StkLinearLayout alignPanel;
    public final PuzzleView puzzleView;
    /**
     * A widget from the subsampling-scale-image-view library, which decodes large images in tiles.
     * It is a separate view from puzzleView.
     */
    public final SubsamplingScaleImageView originalView;
    public final StkRecycleView rvPuzzleLayout;
    public final TextView tvRes;
    public final TextView tvOriginal;

    /**
     * Six ImageView parameters lead the list, so argument position alone decides which button or
     * indicator each field gets.
     */
    public ActivityPuzzleBinding(DataBindingComponent bindingComponent, View root, ImageView alignBottom,
            ImageView alignRight, ImageView imgBack, ImageView imgSave, ImageView originalIndicator, ImageView
            resIndicator, StkLinearLayout alignPanel, PuzzleView puzzleView, SubsamplingScaleImageView
            originalView, StkRecycleView rvPuzzleLayout, TextView tvRes, TextView tvOriginal) {
        super((Object) bindingComponent, root, 0);
        this.alignBottom = alignBottom;
        this.alignRight = alignRight;
        this.imgBack = imgBack;
        this.imgSave = imgSave;
        this.originalIndicator = originalIndicator;
        this.resIndicator = resIndicator;
        this.alignPanel = alignPanel;
        this.puzzleView = puzzleView;
        this.originalView = originalView;
        this.rvPuzzleLayout = rvPuzzleLayout;
        this.tvRes = tvRes;
        this.tvOriginal = tvOriginal;
    }
}

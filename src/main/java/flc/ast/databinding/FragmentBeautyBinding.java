/*
 * Holds the views of a beauty adjustment panel. These are confirm and cancel buttons, three tab
 * layouts with indicator images, smooth-skin and whiten SeekBars with value labels, and two tab
 * labels. Every field is final and is set once by the constructor, and rebinding is left to a
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentBeautyBinding extends ViewDataBinding {

    public final ImageView ivConfirm;
    public final ImageView indicatorOther;
    public final ImageView ivCancel;
    public final ImageView indicatorSmoothSkin;
    public final ImageView indicatorWhiten;
    /**
     * layoutOther is an ImageView, while layoutSmoothSkin and layoutWhiten are StkLinearLayout, so
     * the three tabs cannot be handled as one container type.
     */
    public final ImageView layoutOther;
    public final StkLinearLayout layoutSmoothSkin;
    public final StkLinearLayout layoutWhiten;
    /**
     * The bars pair with labels by name: sbSmoothSkin with tvSmoothSkinValue, and sbWhiten with
     * tvWhitenValue.
     */
    public final SeekBar sbSmoothSkin;
    public final SeekBar sbWhiten;
    public final TextView tvSmoothSkinValue;
    public final TextView tvSmoothSkinTab;
    public final TextView tvWhitenValue;
    public final TextView tvWhitenTab;

    /**
     * Fourteen view arguments, many of the same type, are stored by position with no checks. The
     * order at the call site must therefore match this list exactly.
     */
    public FragmentBeautyBinding(DataBindingComponent bindingComponent, View root, ImageView ivConfirm,
            ImageView indicatorOther, ImageView ivCancel, ImageView indicatorSmoothSkin, ImageView
            indicatorWhiten, ImageView layoutOther, StkLinearLayout layoutSmoothSkin, StkLinearLayout
            layoutWhiten, SeekBar sbSmoothSkin, SeekBar sbWhiten, TextView tvSmoothSkinValue, TextView
            tvSmoothSkinTab, TextView tvWhitenValue, TextView tvWhitenTab) {
        super((Object) bindingComponent, root, 0);
        this.ivConfirm = ivConfirm;
        this.indicatorOther = indicatorOther;
        this.ivCancel = ivCancel;
        this.indicatorSmoothSkin = indicatorSmoothSkin;
        this.indicatorWhiten = indicatorWhiten;
        this.layoutOther = layoutOther;
        this.layoutSmoothSkin = layoutSmoothSkin;
        this.layoutWhiten = layoutWhiten;
        this.sbSmoothSkin = sbSmoothSkin;
        this.sbWhiten = sbWhiten;
        this.tvSmoothSkinValue = tvSmoothSkinValue;
        this.tvSmoothSkinTab = tvSmoothSkinTab;
        this.tvWhitenValue = tvWhitenValue;
        this.tvWhitenTab = tvWhitenTab;
    }
}

/*
 * Holds typed references to the views of a photo cutting screen. These are a crop view, a zoomable
 * touch image, back and next controls, a tip row, a colour list with a selected-colour label, and
 * cut, width, height and title labels. Every field is final and is set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCutPhotoBinding extends ViewDataBinding {

    public final CropImageView cropImageView;
    public final ImageViewTouch ivTouch;
    public final ImageView ivCutBack;
    /**
     * tvNext is declared as an ImageView, not a TextView, so text setters are not available on it.
     */
    public final ImageView tvNext;
    public final StkLinearLayout llCutTip;
    public final StkRelativeLayout rlPhoto;
    public final StkRecycleView rvColor;
    public final TextView tvSelColor;
    public final TextView tvCut;
    public final TextView tvHeight;
    public final TextView tvWidth;
    public final TextView tvCutTitle;

    /**
     * Arguments are stored by position with no checks. Five of them share the TextView type, so
     * swapping two at the call site still compiles but mislabels the views.
     */
    public ActivityCutPhotoBinding(DataBindingComponent bindingComponent, View root,
            CropImageView cropImageView, ImageViewTouch ivTouch, ImageView ivCutBack, ImageView tvNext,
            StkLinearLayout llCutTip, StkRelativeLayout rlPhoto, StkRecycleView rvColor, TextView tvSelColor,
            TextView tvCut, TextView tvHeight, TextView tvWidth, TextView tvCutTitle) {
        super((Object) bindingComponent, root, 0);
        this.cropImageView = cropImageView;
        this.ivTouch = ivTouch;
        this.ivCutBack = ivCutBack;
        this.tvNext = tvNext;
        this.llCutTip = llCutTip;
        this.rlPhoto = rlPhoto;
        this.rvColor = rvColor;
        this.tvSelColor = tvSelColor;
        this.tvCut = tvCut;
        this.tvHeight = tvHeight;
        this.tvWidth = tvWidth;
        this.tvCutTitle = tvCutTitle;
    }
}

/*
 * Gives typed access to the views of a photo composition screen. These are a zoomable touch image,
 * back and finish buttons, eight copy image slots ivCopy1 to ivCopy8, red and blue check images
 * with their sheets, width and height labels, and several container layouts. Every reference is
 * final and is assigned once in the constructor. The class is abstract, so rebinding is left to a
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCompositionPhotoBinding extends ViewDataBinding {

    public final ImageViewTouch ivTouch;
    public final ImageView ivCompBack;
    public final ImageView ivFinish;
    public final ImageView ivRedCheck;
    public final ImageView ivCopy1;
    public final ImageView ivCopy2;
    public final ImageView ivCopy3;
    public final ImageView ivCopy4;
    public final ImageView ivCopy5;
    public final ImageView ivCopy6;
    public final ImageView ivCopy7;
    public final ImageView ivCopy8;
    public final ImageView ivBlueCheck;
    public final StkLinearLayout llBlueSheet;
    public final StkRelativeLayout rlRedSheet;
    /**
     * ivRed and ivBlue are StkRelativeLayout containers, not ImageViews, so ImageView calls do not
     * apply to them.
     */
    public final StkRelativeLayout ivRed;
    public final StkRelativeLayout rlPhoto;
    public final StkRelativeLayout ivBlue;
    public final TextView tvHeight;
    public final TextView tvWidth;

    /**
     * Stores each argument in the field of the same name without checks. Eleven parameters share
     * the ImageView type, including the eight copy slots in numeric order. A swapped argument at
     * the call site therefore compiles but attaches views to the wrong fields.
     */
    public ActivityCompositionPhotoBinding(DataBindingComponent bindingComponent, View root,
            ImageViewTouch ivTouch, ImageView ivCompBack, ImageView ivFinish, ImageView ivRedCheck,
            ImageView ivCopy1, ImageView ivCopy2, ImageView ivCopy3, ImageView ivCopy4, ImageView ivCopy5,
            ImageView ivCopy6, ImageView ivCopy7, ImageView ivCopy8, ImageView ivBlueCheck,
            StkLinearLayout llBlueSheet, StkRelativeLayout rlRedSheet, StkRelativeLayout ivRed,
            StkRelativeLayout rlPhoto, StkRelativeLayout ivBlue, TextView tvHeight, TextView tvWidth) {
        // A local field count of zero means this binding observes no data objects.
        super((Object) bindingComponent, root, 0);
        this.ivTouch = ivTouch;
        this.ivCompBack = ivCompBack;
        this.ivFinish = ivFinish;
        this.ivRedCheck = ivRedCheck;
        this.ivCopy1 = ivCopy1;
        this.ivCopy2 = ivCopy2;
        this.ivCopy3 = ivCopy3;
        this.ivCopy4 = ivCopy4;
        this.ivCopy5 = ivCopy5;
        this.ivCopy6 = ivCopy6;
        this.ivCopy7 = ivCopy7;
        this.ivCopy8 = ivCopy8;
        this.ivBlueCheck = ivBlueCheck;
        this.llBlueSheet = llBlueSheet;
        this.rlRedSheet = rlRedSheet;
        this.ivRed = ivRed;
        this.rlPhoto = rlPhoto;
        this.ivBlue = ivBlue;
        this.tvHeight = tvHeight;
        this.tvWidth = tvWidth;
    }
}

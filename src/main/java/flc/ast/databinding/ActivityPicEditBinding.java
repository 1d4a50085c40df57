/*
 * Holds the views of a picture editing screen as final typed fields. These are a crop view, a
 * rotate view, a zoomable touch image, a function row, seven text views including tvTitle, back
 * and save controls, and a StkEvent1Container. The constructor assigns each field once, and a
 * concrete subclass handles rebinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityPicEditBinding extends ViewDataBinding {

    /**
     * This field is public and final despite its m prefix, so callers reach it as
     * binding.mCropView.
     */
    public final CropImageView mCropView;
    public final StkEvent1Container flContainer;
    /**
     * rlEdit is typed FrameLayout.
     */
    public final FrameLayout rlEdit;
    public final ImageViewTouch ivEdit;
    public final ImageView ivEditBack;
    /**
     * tvSave is an ImageView, so it has no text setters.
     */
    public final ImageView tvSave;
    public final StkLinearLayout llFunc;
    public final RotateImageView rotateImageView;
    public final TextView tvBeauty;
    public final TextView tvFilter;
    public final TextView tvOldPhoto;
    public final TextView tvRepair;
    public final TextView tvRotate;
    public final TextView tvTitle;
    public final TextView tvTune;

    /**
     * The seven TextView arguments are positional. A swap at the call site compiles silently and
     * binds the wrong view to each field.
     */
    public ActivityPicEditBinding(DataBindingComponent bindingComponent, View root, CropImageView mCropView,
            StkEvent1Container flContainer, FrameLayout rlEdit, ImageViewTouch ivEdit, ImageView ivEditBack,
            ImageView tvSave, StkLinearLayout llFunc, RotateImageView rotateImageView, TextView tvBeauty,
            TextView tvFilter, TextView tvOldPhoto, TextView tvRepair, TextView tvRotate, TextView tvTitle,
            TextView tvTune) {
        super((Object) bindingComponent, root, 0);
        this.mCropView = mCropView;
        this.flContainer = flContainer;
        this.rlEdit = rlEdit;
        this.ivEdit = ivEdit;
        this.ivEditBack = ivEditBack;
        this.tvSave = tvSave;
        this.llFunc = llFunc;
        this.rotateImageView = rotateImageView;
        this.tvBeauty = tvBeauty;
        this.tvFilter = tvFilter;
        this.tvOldPhoto = tvOldPhoto;
        this.tvRepair = tvRepair;
        this.tvRotate = tvRotate;
        this.tvTitle = tvTitle;
        this.tvTune = tvTune;
    }
}

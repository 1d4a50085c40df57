/*
 * Gives typed access to an ID photo preview screen's back button, preview image, cut image and two
 * container layouts. Every field is final and is assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityIdPhotoPreviewBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivPreviewPhoto;
    public final ImageView ivCut;
    public final StkRelativeLayout rlPreview;
    /**
     * ivSave is a StkRelativeLayout container, not an ImageView.
     */
    public final StkRelativeLayout ivSave;

    public ActivityIdPhotoPreviewBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivPreviewPhoto, ImageView ivCut, StkRelativeLayout rlPreview,
            StkRelativeLayout ivSave) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivPreviewPhoto = ivPreviewPhoto;
        this.ivCut = ivCut;
        this.rlPreview = rlPreview;
        this.ivSave = ivSave;
    }
}

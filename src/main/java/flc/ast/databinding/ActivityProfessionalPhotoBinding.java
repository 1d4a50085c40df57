/*
 * Exposes the views of a professional photo screen. These are a touch image named dragRotateView,
 * a StickerView, the lists rvClothesMan and rvClothesWoman with the labels tvMan and tvWoman, two
 * size labels, back and save controls, and a photo container. Every field is final and is assigned
 * once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityProfessionalPhotoBinding extends ViewDataBinding {

    public final ImageViewTouch dragRotateView;
    public final ImageView ivPhotoBack;
    public final ImageView tvSave;
    public final StkRelativeLayout photoContainer;
    public final StkRecycleView rvClothesMan;
    public final StkRecycleView rvClothesWoman;
    /**
     * flIdPhoto holds a StickerView.
     */
    public final StickerView flIdPhoto;
    public final TextView tvMan;
    public final TextView tvSize2;
    public final TextView tvSize;
    public final TextView tvWoman;

    /**
     * rvClothesMan and rvClothesWoman share a type, as do the four TextViews. Their order at the
     * call site is therefore the only thing that keeps them apart.
     */
    public ActivityProfessionalPhotoBinding(DataBindingComponent bindingComponent, View root, ImageViewTouch
            dragRotateView, ImageView ivPhotoBack, ImageView tvSave, StkRelativeLayout photoContainer,
            StkRecycleView rvClothesMan, StkRecycleView rvClothesWoman, StickerView flIdPhoto, TextView tvMan,
            TextView tvSize2, TextView tvSize, TextView tvWoman) {
        super((Object) bindingComponent, root, 0);
        this.dragRotateView = dragRotateView;
        this.ivPhotoBack = ivPhotoBack;
        this.tvSave = tvSave;
        this.photoContainer = photoContainer;
        this.rvClothesMan = rvClothesMan;
        this.rvClothesWoman = rvClothesWoman;
        this.flIdPhoto = flIdPhoto;
        this.tvMan = tvMan;
        this.tvSize2 = tvSize2;
        this.tvSize = tvSize;
        this.tvWoman = tvWoman;
    }
}

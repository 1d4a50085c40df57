/*
 * Holds final references to the views of a photo detail screen. These are a StkEvent1Container, a
 * back button, two StkRelativeLayout action areas and five detail text labels. Each field is
 * assigned once by the constructor, and rebinding is left to a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPhotoDetailBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final ImageView ivDetailBack;
    /**
     * ivToPhoneAlbum and ivTakePhoto are typed StkRelativeLayout, not ImageView.
     */
    public final StkRelativeLayout ivToPhoneAlbum;
    public final StkRelativeLayout ivTakePhoto;
    public final TextView tvDetailTitle;
    public final TextView tvDetailRes;
    public final TextView tvDetailCm;
    public final TextView tvDetailName;
    public final TextView tvDetailPx;

    /**
     * Five TextView parameters sit side by side, so their order at the call site alone decides
     * which label each field refers to. No argument is checked for null.
     */
    public ActivityPhotoDetailBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView ivDetailBack, StkRelativeLayout ivToPhoneAlbum,
            StkRelativeLayout ivTakePhoto, TextView tvDetailTitle, TextView tvDetailRes, TextView tvDetailCm,
            TextView tvDetailName, TextView tvDetailPx) {
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivDetailBack = ivDetailBack;
        this.ivToPhoneAlbum = ivToPhoneAlbum;
        this.ivTakePhoto = ivTakePhoto;
        this.tvDetailTitle = tvDetailTitle;
        this.tvDetailRes = tvDetailRes;
        this.tvDetailCm = tvDetailCm;
        this.tvDetailName = tvDetailName;
        this.tvDetailPx = tvDetailPx;
    }
}

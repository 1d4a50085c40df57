package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityIdPhotoPreviewBinding extends ViewDataBinding {

    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final StkRelativeLayout d;
    public final StkRelativeLayout e;

    public ActivityIdPhotoPreviewBinding(DataBindingComponent bindingComponent, View root, ImageView a,
            ImageView b, ImageView c, StkRelativeLayout d, StkRelativeLayout e) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

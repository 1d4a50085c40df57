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

    public final CropImageView a;
    public final ImageViewTouch b;
    public final ImageView c;
    public final ImageView d;
    public final StkLinearLayout e;
    public final StkRelativeLayout f;
    public final StkRecycleView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;

    public ActivityCutPhotoBinding(DataBindingComponent bindingComponent, View root, CropImageView a,
            ImageViewTouch b, ImageView c, ImageView d, StkLinearLayout e, StkRelativeLayout f, StkRecycleView
            g, TextView h, TextView i, TextView j, TextView k, TextView l) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}

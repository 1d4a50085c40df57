package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPhotoDetailBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final ImageView b;
    public final StkRelativeLayout c;
    public final StkRelativeLayout d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;

    public ActivityPhotoDetailBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a,
            ImageView b, StkRelativeLayout c, StkRelativeLayout d, TextView e, TextView f, TextView g,
            TextView h, TextView i) {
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
    }
}

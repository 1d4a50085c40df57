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

    public final ImageViewTouch a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final ImageView j;
    public final ImageView k;
    public final ImageView l;
    public final ImageView m;
    public final StkLinearLayout n;
    public final StkRelativeLayout o;
    public final StkRelativeLayout p;
    public final StkRelativeLayout q;
    public final StkRelativeLayout r;
    public final TextView s;
    public final TextView t;

    public ActivityCompositionPhotoBinding(DataBindingComponent bindingComponent, View root, ImageViewTouch a,
            ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g, ImageView h,
            ImageView i, ImageView j, ImageView k, ImageView l, ImageView m, StkLinearLayout n,
            StkRelativeLayout o, StkRelativeLayout p, StkRelativeLayout q, StkRelativeLayout r, TextView s,
            TextView t) {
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
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }
}

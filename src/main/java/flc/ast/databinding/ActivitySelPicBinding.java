package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPicBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final ImageView b;
    public final StkRecycleView c;
    public final StkRecycleView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;

    public ActivitySelPicBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a,
            ImageView b, StkRecycleView c, StkRecycleView d, TextView e, TextView f, TextView g) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}

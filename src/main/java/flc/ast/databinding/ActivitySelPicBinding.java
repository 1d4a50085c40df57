/*
 * Gives typed access to a picture selection screen. These are a StkEvent1Container, a back button,
 * two StkRecycleView lists named rvPicture and rvSelShow, and title, no-data and next labels.
 * Every field is final and is assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPicBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final ImageView ivSelBack;
    public final StkRecycleView rvPicture;
    public final StkRecycleView rvSelShow;
    public final TextView tvSelTitle;
    public final TextView tvSelNoData;
    public final TextView tvSelNext;

    /**
     * rvPicture and rvSelShow share a type, so swapping them at the call site compiles but
     * exchanges the two lists.
     */
    public ActivitySelPicBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView ivSelBack, StkRecycleView rvPicture,
            StkRecycleView rvSelShow, TextView tvSelTitle, TextView tvSelNoData, TextView tvSelNext) {
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivSelBack = ivSelBack;
        this.rvPicture = rvPicture;
        this.rvSelShow = rvSelShow;
        this.tvSelTitle = tvSelTitle;
        this.tvSelNoData = tvSelNoData;
        this.tvSelNext = tvSelNext;
    }
}

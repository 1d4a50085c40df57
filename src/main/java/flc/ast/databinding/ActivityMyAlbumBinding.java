/*
 * Base binding that exposes four views of its layout as public final fields and passes the root
 * view to ViewDataBinding; ActivityMyAlbumBindingImpl adds the dirty-flag handling.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyAlbumBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final ImageView imageView;
    public final StkRecycleView recycleView;
    public final TextView textView;

    /**
     * The Object cast routes the call to the ViewDataBinding constructor taking the component as
     * Object; views are stored without checks, so a null stays null.
     */
    public ActivityMyAlbumBinding(DataBindingComponent _bindingComponent, View _root,
        StkEvent1Container eventContainer, ImageView imageView, StkRecycleView recycleView,
        TextView textView) {
        // no observable local fields
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.imageView = imageView;
        this.recycleView = recycleView;
        this.textView = textView;
    }
}

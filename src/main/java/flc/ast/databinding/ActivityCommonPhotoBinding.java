/*
 * Holds direct references to three views of one layout as public final fields, so callers reach
 * them without lookups; the constructor hands the root view to ViewDataBinding and stores each
 * view exactly as passed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCommonPhotoBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final ImageView imageView;
    public final StkRecycleView recycleView;

    /**
     * The cast to Object selects the ViewDataBinding constructor overload that takes the component
     * as an Object.
     */
    public ActivityCommonPhotoBinding(DataBindingComponent _bindingComponent, View _root,
        StkEvent1Container eventContainer, ImageView imageView, StkRecycleView recycleView) {
        // no observable local fields
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.imageView = imageView;
        this.recycleView = recycleView;
    }
}

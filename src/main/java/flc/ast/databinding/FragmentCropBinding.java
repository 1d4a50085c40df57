/*
 * Declares the abstract binding base for a crop layout. It keeps two image views and a recycler
 * container in public final fields that subclasses and callers reach directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentCropBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;

    public final StkRecycleView recycleView;

    public FragmentCropBinding(DataBindingComponent bindingComponent, View root
        , ImageView firstImage
        , ImageView secondImage
        , StkRecycleView recycleView
        ) {
        // A local field count of 0 means the base class tracks no observable fields for this
        // binding.
        super((Object) bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.recycleView = recycleView;
    }

}

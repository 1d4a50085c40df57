/*
 * Holds a filter panel's apply and back buttons and its filter list as final fields, each set once
 * by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentFilterBinding extends ViewDataBinding {

    public final ImageView ivApply;
    public final ImageView ivBack;
    public final StkRecycleView rvFilter;

    /**
     * ivApply comes before ivBack, and swapping them at the call site still compiles.
     */
    public FragmentFilterBinding(DataBindingComponent bindingComponent, View root, ImageView ivApply,
            ImageView ivBack, StkRecycleView rvFilter) {
        super((Object) bindingComponent, root, 0);
        this.ivApply = ivApply;
        this.ivBack = ivBack;
        this.rvFilter = rvFilter;
    }
}

/*
 * Abstract binding for a list item layout that exposes one frame-layout container as a public
 * final field and registers no observable fields with the base class (count 0).
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;

public abstract class ItemClothesBinding extends ViewDataBinding {

    public final StkFrameLayout frameLayout;

    public ItemClothesBinding(DataBindingComponent bindingComponent, View root
        , StkFrameLayout frameLayout
        ) {
        super((Object) bindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }

}

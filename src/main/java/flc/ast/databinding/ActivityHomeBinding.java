/*
 * Exposes the home screen's content container and its three tab labels as final typed fields, each
 * set once by the constructor. Rebinding is left to a concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final FrameLayout homeContainer;
    public final TextView tabHome;
    public final TextView tabEdit;
    public final TextView tabIdPhoto;

    /**
     * The three TextView tabs are positional, so their argument order decides which field each
     * view lands in.
     */
    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root
        , FrameLayout homeContainer, TextView tabHome, TextView tabEdit, TextView tabIdPhoto
        ) {
        super((Object) bindingComponent, root, 0);
        this.homeContainer = homeContainer;
        this.tabHome = tabHome;
        this.tabEdit = tabEdit;
        this.tabIdPhoto = tabIdPhoto;
    }

}

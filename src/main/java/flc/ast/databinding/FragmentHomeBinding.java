/*
 * Exposes the home fragment's single homeCamera text view as a final field set once by the
 * constructor; rebinding is left to a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final TextView homeCamera;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root
        , TextView homeCamera
        ) {
        super((Object) bindingComponent, root, 0);
        this.homeCamera = homeCamera;
    }

}

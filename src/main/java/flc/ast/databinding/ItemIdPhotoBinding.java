/*
 * Abstract data-binding base for the ID-photo item; the constructor forwards everything unchanged
 * to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemIdPhotoBinding extends ViewDataBinding {
    public ItemIdPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

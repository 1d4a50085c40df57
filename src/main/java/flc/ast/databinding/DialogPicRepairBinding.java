/*
 * Base binding with no view fields that passes the component, root view and tracked-field count
 * unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPicRepairBinding extends ViewDataBinding {
    public DialogPicRepairBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

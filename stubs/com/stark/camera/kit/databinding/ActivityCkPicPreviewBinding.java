/** Stand-in for the maker's camera kit (com.stark.camera.kit): binding of its picture preview screen. */
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkPicPreviewBinding extends ViewDataBinding {
    public final ImageView ivPreview;

    public ActivityCkPicPreviewBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivPreview) {
        super((Object) _bindingComponent, _root, 0);
        this.ivPreview = ivPreview;
    }
}

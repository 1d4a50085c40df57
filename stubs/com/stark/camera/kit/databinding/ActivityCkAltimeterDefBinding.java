/** Stand-in for the maker's camera kit (com.stark.camera.kit): binding of its height measure screen. */
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkAltimeterDefBinding extends ViewDataBinding {
    public final ImageView ivStep;

    public ActivityCkAltimeterDefBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivStep) {
        super((Object) _bindingComponent, _root, 0);
        this.ivStep = ivStep;
    }
}

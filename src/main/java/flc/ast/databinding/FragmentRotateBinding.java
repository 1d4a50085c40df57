/*
 * Abstract data-binding class for the rotate screen. It keeps one public final reference for each
 * view that callers use: the apply and back images, the rotate and flip panels with their
 * indicator images and labels, the angle seek bar, the left and right rotate labels, and the
 * horizontal and vertical flip controls. The constructor assigns each reference exactly once, so
 * the set of views is fixed when the binding is built and nothing here reacts to later changes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentRotateBinding extends ViewDataBinding {

    public final ImageView ivApply;
    public final ImageView ivBack;
    public final ImageView flipIndicator;
    public final ImageView ivFlipHorizontal;
    public final ImageView ivFlipVertical;
    public final ImageView rotateIndicator;
    public final StkLinearLayout flipPanel;
    public final StkLinearLayout llFlipVertical;
    public final StkLinearLayout rotatePanel;
    public final StkLinearLayout llFlipHorizontal;
    public final SeekBar sbRotate;
    public final TextView tvFlip;
    public final TextView ivRotateLeft;
    public final TextView tvFlipHorizontal;
    public final TextView ivRotateRight;
    public final TextView tvRotate;
    public final TextView tvFlipVertical;

    public FragmentRotateBinding(DataBindingComponent bindingComponent, View root, ImageView ivApply,
            ImageView ivBack, ImageView flipIndicator, ImageView ivFlipHorizontal, ImageView ivFlipVertical,
            ImageView rotateIndicator, StkLinearLayout flipPanel, StkLinearLayout llFlipVertical,
            StkLinearLayout rotatePanel, StkLinearLayout llFlipHorizontal, SeekBar sbRotate, TextView tvFlip,
            TextView ivRotateLeft, TextView tvFlipHorizontal, TextView ivRotateRight, TextView tvRotate,
            TextView tvFlipVertical) {
        // Casting the component to Object selects the ViewDataBinding constructor that takes it as
        // Object; the 0 means the binding tracks no observable variables.
        super((Object) bindingComponent, root, 0);
        this.ivApply = ivApply;
        this.ivBack = ivBack;
        this.flipIndicator = flipIndicator;
        this.ivFlipHorizontal = ivFlipHorizontal;
        this.ivFlipVertical = ivFlipVertical;
        this.rotateIndicator = rotateIndicator;
        this.flipPanel = flipPanel;
        this.llFlipVertical = llFlipVertical;
        this.rotatePanel = rotatePanel;
        this.llFlipHorizontal = llFlipHorizontal;
        this.sbRotate = sbRotate;
        this.tvFlip = tvFlip;
        this.ivRotateLeft = ivRotateLeft;
        this.tvFlipHorizontal = tvFlipHorizontal;
        this.ivRotateRight = ivRotateRight;
        this.tvRotate = tvRotate;
        this.tvFlipVertical = tvFlipVertical;
    }
}

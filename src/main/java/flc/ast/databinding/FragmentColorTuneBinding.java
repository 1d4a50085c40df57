/*
 * Holds the views of a colour tuning panel in three parallel groups for brightness, saturation and
 * contrast. Each group has an indicator image, a StkLinearLayout, a SeekBar and a TextView, and
 * the panel also has confirm and cancel buttons. Every field is final and is set once by the
 * constructor, and a subclass handles rebinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentColorTuneBinding extends ViewDataBinding {

    public final ImageView ivConfirm;
    public final ImageView indicatorBrightness;
    public final ImageView ivCancel;
    public final ImageView indicatorSaturation;
    public final ImageView indicatorContrast;
    public final StkLinearLayout layoutBrightness;
    public final StkLinearLayout layoutSaturation;
    public final StkLinearLayout layoutContrast;
    /**
     * The bars line up with the labels below by name: sbBrightness with tvBrightness, sbSaturation
     * with tvSaturation, and sbContrast with tvContrast.
     */
    public final SeekBar sbBrightness;
    public final SeekBar sbSaturation;
    public final SeekBar sbContrast;
    public final TextView tvBrightness;
    public final TextView tvSaturation;
    public final TextView tvContrast;

    /**
     * The parameters interleave the groups, with ivCancel placed between two indicators. Call
     * sites must follow this exact order, and the compiler cannot catch a swap between views of
     * the same type.
     */
    public FragmentColorTuneBinding(DataBindingComponent bindingComponent, View root, ImageView ivConfirm,
            ImageView indicatorBrightness, ImageView ivCancel, ImageView indicatorSaturation, ImageView
            indicatorContrast, StkLinearLayout layoutBrightness, StkLinearLayout layoutSaturation,
            StkLinearLayout layoutContrast, SeekBar sbBrightness, SeekBar sbSaturation, SeekBar sbContrast,
            TextView tvBrightness, TextView tvSaturation, TextView tvContrast) {
        super((Object) bindingComponent, root, 0);
        this.ivConfirm = ivConfirm;
        this.indicatorBrightness = indicatorBrightness;
        this.ivCancel = ivCancel;
        this.indicatorSaturation = indicatorSaturation;
        this.indicatorContrast = indicatorContrast;
        this.layoutBrightness = layoutBrightness;
        this.layoutSaturation = layoutSaturation;
        this.layoutContrast = layoutContrast;
        this.sbBrightness = sbBrightness;
        this.sbSaturation = sbSaturation;
        this.sbContrast = sbContrast;
        this.tvBrightness = tvBrightness;
        this.tvSaturation = tvSaturation;
        this.tvContrast = tvContrast;
    }
}

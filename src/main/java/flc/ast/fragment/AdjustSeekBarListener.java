/*
 * Routes seek bar events from the edit fragments to the adjustment picked by the mode given at
 * construction. The color tune modes react to every progress change, so the preview follows the
 * thumb. The rotate mode reacts only when the user lets go, and takes the final progress as the
 * angle.
 */
package flc.ast.fragment;

import android.widget.SeekBar;

import com.stark.imgedit.model.ColorTuneRange;

import flc.ast.BaseEditFragment;

// Modes 0-2 drive the color tune seek bars, any other mode drives the rotate seek bar.
public final class AdjustSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    /**
     * Cast to ColorTuneFragment or RotateFragment according to mode, so the mode must match the
     * fragment's real type or the cast throws ClassCastException.
     */
    public final BaseEditFragment fragment;

    public AdjustSeekBarListener(BaseEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each color case converts the raw progress through calcSeekBarValue with that bar's
        // ColorTuneRange, stores the result on the fragment and redraws the preview; the rotate
        // mode falls through and does nothing here.
        switch (this.mode) {
            case 0: {
                ColorTuneFragment colorTuneFragment = (ColorTuneFragment) this.fragment;
                ColorTuneFragment.setBrightness(colorTuneFragment, ColorTuneFragment.calcSeekBarValue(colorTuneFragment, colorTuneFragment.mDataBinding.sbBrightness, progress, ColorTuneRange.BRIGHTNESS));
                ColorTuneFragment.refreshImageViewBitmap(colorTuneFragment);
                return;
            }
            case 1: {
                ColorTuneFragment colorTuneFragment = (ColorTuneFragment) this.fragment;
                ColorTuneFragment.setSaturation(colorTuneFragment, ColorTuneFragment.calcSeekBarValue(colorTuneFragment, colorTuneFragment.mDataBinding.sbSaturation, progress, ColorTuneRange.SATURATION));
                ColorTuneFragment.refreshImageViewBitmap(colorTuneFragment);
                return;
            }
            case 2: {
                ColorTuneFragment colorTuneFragment = (ColorTuneFragment) this.fragment;
                ColorTuneFragment.setContrast(colorTuneFragment, ColorTuneFragment.calcSeekBarValue(colorTuneFragment, colorTuneFragment.mDataBinding.sbContrast, progress, ColorTuneRange.CONTRAST));
                ColorTuneFragment.refreshImageViewBitmap(colorTuneFragment);
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The color modes return at once because onProgressChanged has already applied each of
        // their changes.
        switch (this.mode) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                return;
            }
        }
        // Progress is used as degrees unchanged; RotateFragment sets this bar's maximum to 360, so
        // the angle runs from 0 to 360.
        int progress = seekBar.getProgress();
        RotateFragment rotateFragment = (RotateFragment) this.fragment;
        RotateFragment.setCurrentAngel(rotateFragment, progress);
        RotateFragment.rotateImage(rotateFragment);
    }
}

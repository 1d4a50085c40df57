package flc.ast.fragment;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Background job for BeautyFragment. It applies smoothing and whitening to a copy of the
 * fragment's image bitmap.
 */
public final class SmoothSkinCallback implements RxUtil.Callback {
    public final BeautyFragment fragment;
    public final int smoothLevel;
    public final int whiteLevel;

    public SmoothSkinCallback(BeautyFragment beautyFragment, int i, int i2) {
        this.fragment = beautyFragment;
        this.smoothLevel = i;
        this.whiteLevel = i2;
    }

    @Override
    public final void accept(Object bitmap) {
        Bitmap bitmap2 = (Bitmap) bitmap;
        BeautyFragment beautyFragment = this.fragment;
        // The dialog is dismissed even when there is no result.
        beautyFragment.dismissDialog();
        if (bitmap2 == null) {
            return;
        }
        BeautyFragment.setSaveBmp(beautyFragment, bitmap2);
        beautyFragment.mImgEditActivity.mImgView.setImageBitmap(BeautyFragment.getSaveBmp(beautyFragment));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Works on a mutable ARGB_8888 copy, so the source bitmap is untouched and each level
        // change starts from it instead of stacking.
        Bitmap saveBit = Bitmap.createBitmap(BeautyFragment.getImgBitmap(this.fragment).copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.handleSmoothAndWhiteSkin(saveBit, this.smoothLevel, this.whiteLevel);
        observableEmitter.onNext(saveBit);
    }
}

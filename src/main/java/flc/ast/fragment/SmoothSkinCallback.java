/*
 * Runs skin smoothing and whitening at the given levels on the beauty fragment's image bitmap and
 * hands the result back. doBackground processes a copy and emits it. accept hides the dialog,
 * ignores a null result, and otherwise stores the bitmap as the fragment's save bitmap and shows
 * it in the main image view.
 */
package flc.ast.fragment;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class SmoothSkinCallback implements RxUtil.Callback {
    public final BeautyFragment fragment;
    public final int smoothLevel;
    public final int whiteLevel;

    public SmoothSkinCallback(BeautyFragment beautyFragment, int smoothLevel, int whiteLevel) {
        this.fragment = beautyFragment;
        this.smoothLevel = smoothLevel;
        this.whiteLevel = whiteLevel;
    }

    @Override
    public final void accept(Object object) {
        Bitmap bitmap = (Bitmap) object;
        BeautyFragment beautyFragment = this.fragment;
        beautyFragment.dismissDialog();
        if (bitmap == null) {
            return;
        }
        BeautyFragment.setSaveBmp(beautyFragment, bitmap);
        beautyFragment.mImgEditActivity.mImgView.setImageBitmap(BeautyFragment.getSaveBmp(beautyFragment));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Processing an ARGB_8888 copy leaves the bitmap returned by getImgBitmap unchanged, so
        // each call starts from that bitmap rather than from an earlier result.
        Bitmap saveBit = Bitmap.createBitmap(BeautyFragment.getImgBitmap(this.fragment).copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.handleSmoothAndWhiteSkin(saveBit, this.smoothLevel, this.whiteLevel);
        observableEmitter.onNext(saveBit);
    }
}

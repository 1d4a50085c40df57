/*
 * Applies one numbered filter to the filter fragment's source bitmap and hands the result back to
 * it. doBackground filters a copy and emits it. accept hides the loading dialog, ignores a null
 * result, and otherwise stores the bitmap as the fragment's filtered bitmap and shows it in the
 * main image view.
 */
package flc.ast.fragment;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FilterCallback implements RxUtil.Callback {
    public final FilterFragment fragment;
    public final int filterIndex;

    public FilterCallback(FilterFragment filterFragment, int filterIndex) {
        this.fragment = filterFragment;
        this.filterIndex = filterIndex;
    }

    @Override
    public final void accept(Object object) {
        Bitmap bitmap = (Bitmap) object;
        FilterFragment filterFragment = this.fragment;
        filterFragment.dismissDialog();
        if (bitmap == null) {
            return;
        }
        FilterFragment.setFilterBitmap(filterFragment, bitmap);
        filterFragment.mImgEditActivity.mImgView.setImageBitmap(FilterFragment.getFilterBitmap(filterFragment));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Working on an ARGB_8888 copy leaves the source bitmap as it is, so each pick starts from
        // the unfiltered image.
        Bitmap filterBitmap = Bitmap.createBitmap(FilterFragment.getImgBitmap(this.fragment).copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.applyFilter(filterBitmap, this.filterIndex);
        observableEmitter.onNext(filterBitmap);
    }
}

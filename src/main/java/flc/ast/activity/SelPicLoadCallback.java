/*
 * Loads pictures for SelPicActivity with RxUtil and shows either the list or an empty-state text,
 * depending on the result.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class SelPicLoadCallback implements RxUtil.Callback {
    public final SelPicActivity activity;

    public SelPicLoadCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // The cast is unchecked; the list holds whatever MediaLoader.loadMedia returned in
        // doBackground.
        List list = (List) obj;
        // An empty list hides the pictures and shows the no-data text instead.
        if (list.size() > 0) {
            SelPicActivity.getAdapter(this.activity).setList(list);
            activity.mDataBinding.rvPicture.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvSelNoData.setVisibility(View.GONE);
            return;
        }
        activity.mDataBinding.rvPicture.setVisibility(View.GONE);
        activity.mDataBinding.tvSelNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The single list emitted here is the object that accept receives.
        observableEmitter.onNext(MediaLoader.loadMedia(this.activity.mContext, 1));
    }
}

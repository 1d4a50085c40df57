package flc.ast.activity;

import flc.ast.databinding.ActivitySelPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaLoader;
import stark.common.basic.utils.RxUtil;

/**
 * doBackground runs the media query through RxUtil and emits the list; accept then receives that
 * list.
 */
public final class SelPicLoadCallback implements RxUtil.Callback {
    public final SelPicActivity activity;

    public SelPicLoadCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // An empty list hides c and shows f instead. Visibility 0 is View.VISIBLE and 8 is
        // View.GONE.
        if (list.size() > 0) {
            SelPicActivity.getAdapter(this.activity).setList(list);
            ((ActivitySelPicBinding) this.activity.mDataBinding).rvPicture.setVisibility(0);
            ((ActivitySelPicBinding) this.activity.mDataBinding).tvSelNoData.setVisibility(8);
            return;
        }
        ((ActivitySelPicBinding) this.activity.mDataBinding).rvPicture.setVisibility(8);
        ((ActivitySelPicBinding) this.activity.mDataBinding).tvSelNoData.setVisibility(0);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadMedia(this.activity.mContext, 1));
    }
}

/*
 * Loads the device media list and shows it in MyAlbumActivity: doBackground emits the list from
 * MediaLoader.loadMedia, and accept either fills the picture adapter and shows the list or hides
 * the list and shows the text view instead.
 */
package flc.ast.activity;

import android.view.View;

import media.MediaLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class AlbumLoadCallback implements RxUtil.Callback {
    public final MyAlbumActivity activity;

    public AlbumLoadCallback(MyAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) {
        // The emitted value must be a non-null List; an empty list leaves the adapter's earlier
        // items in place but hidden.
        List data = (List) object;
        if (data.size() > 0) {
            MyAlbumActivity.getPictureAdapter(activity).setList(data);
            activity.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            activity.mDataBinding.textView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.recycleView.setVisibility(View.GONE);
            activity.mDataBinding.textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaLoader.loadMedia(this.activity.mContext, 1));
    }
}

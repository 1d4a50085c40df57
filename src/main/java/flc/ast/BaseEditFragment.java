package flc.ast;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.PicEditActivity;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * Editor panel shown inside PicEditActivity. onShow runs each time the panel is shown again,
 * backToMain leaves it and returns to the function bar.
 */
public abstract class BaseEditFragment<T extends ViewDataBinding> extends BaseNoModelFragment<T> {
    public PicEditActivity mImgEditActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mImgEditActivity = (PicEditActivity) context;
    }

    public abstract void onShow();

    public abstract void backToMain();
}

/*
 * Gives typed access to an edit fragment's views. These are a StkEvent1Container and a
 * StkEvent5Container, four StkLinearLayout entries, a banner, the tvAll, tvSelRecord and
 * tvAllRecord containers, and a record list. Every field is final and is assigned once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentEditBinding extends ViewDataBinding {

    public final StkEvent1Container statContainer1;
    public final StkEvent5Container statContainer5;
    public final StkLinearLayout ivPic;
    public final StkLinearLayout ivEraser;
    public final StkLinearLayout ivEdit;
    public final StkLinearLayout ivCinemagraph;
    public final StkRelativeLayout banner;
    /**
     * tvAll, tvSelRecord and tvAllRecord are StkRelativeLayout containers, not TextViews.
     */
    public final StkRelativeLayout tvAll;
    public final StkRelativeLayout tvSelRecord;
    public final StkRelativeLayout tvAllRecord;
    public final StkRecycleView rvRecord;

    /**
     * Four StkLinearLayout arguments and four StkRelativeLayout arguments run in a row. Only their
     * position says which field each one becomes.
     */
    public FragmentEditBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container
            statContainer1, StkEvent5Container statContainer5, StkLinearLayout ivPic, StkLinearLayout
            ivEraser, StkLinearLayout ivEdit, StkLinearLayout ivCinemagraph, StkRelativeLayout banner,
            StkRelativeLayout tvAll, StkRelativeLayout tvSelRecord, StkRelativeLayout tvAllRecord,
            StkRecycleView rvRecord) {
        super((Object) bindingComponent, root, 0);
        this.statContainer1 = statContainer1;
        this.statContainer5 = statContainer5;
        this.ivPic = ivPic;
        this.ivEraser = ivEraser;
        this.ivEdit = ivEdit;
        this.ivCinemagraph = ivCinemagraph;
        this.banner = banner;
        this.tvAll = tvAll;
        this.tvSelRecord = tvSelRecord;
        this.tvAllRecord = tvAllRecord;
        this.rvRecord = rvRecord;
    }
}

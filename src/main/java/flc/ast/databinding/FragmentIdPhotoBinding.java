/*
 * Gives typed access to an ID photo fragment's views. These are a StkEvent1Container and a
 * StkEvent5Container, three StkRelativeLayout entry areas, an ID photo list, and the tab labels
 * tvTab0 to tvTab2. Every field is final and is assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentIdPhotoBinding extends ViewDataBinding {

    public final StkEvent1Container eventContainer;
    public final StkEvent5Container extraEventContainer;
    public final StkRelativeLayout ivCommonPhoto;
    /**
     * ivAlbumType2 is declared before ivAlbumType1, and the constructor takes them in that same
     * order. Passing them in numeric order would swap them.
     */
    public final StkRelativeLayout ivAlbumType2;
    public final StkRelativeLayout ivAlbumType1;
    public final StkRecycleView rvIdPhoto;
    public final TextView tvTab0;
    public final TextView tvTab1;
    public final TextView tvTab2;

    /**
     * The three StkRelativeLayout arguments and the three TextView arguments are positional. The
     * call site alone decides which area and which tab each field refers to.
     */
    public FragmentIdPhotoBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container
            eventContainer, StkEvent5Container extraEventContainer, StkRelativeLayout ivCommonPhoto,
            StkRelativeLayout ivAlbumType2, StkRelativeLayout ivAlbumType1, StkRecycleView rvIdPhoto, TextView
            tvTab0, TextView tvTab1, TextView tvTab2) {
        super((Object) bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.extraEventContainer = extraEventContainer;
        this.ivCommonPhoto = ivCommonPhoto;
        this.ivAlbumType2 = ivAlbumType2;
        this.ivAlbumType1 = ivAlbumType1;
        this.rvIdPhoto = rvIdPhoto;
        this.tvTab0 = tvTab0;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
    }
}

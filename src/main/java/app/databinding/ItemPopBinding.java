/*
 * Binds a child list row so that subtitleView shows the item's name. Clicks on itemLayout (source
 * 1) and on titleView (source 2) both call the presenter's selectChild with the position and item
 * read at click time. Dirty bits are 0x1 position, 0x2 presenter, 0x4 item and 0x8 full rebind.
 * Only the item and a full rebind change any view. The position and presenter are just stored for
 * click handling.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.view.FontTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;
import app.home.adapter.ChildListAdapter;
import app.ui.binding.click.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.renrevex.android.dxlampphone.R;

public class ItemPopBinding extends ChildListItemBinding implements BindingClickListener.ClickAction {

    /**
     * Maps childFilesRootLayout to slot 3, image to 4 and popContainer to 5 in the 6-slot bindings
     * array.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * clickListener1 carries source id 2 and is attached to titleView. clickListener2 carries
     * source id 1 and is attached to itemLayout.
     */
    public final View.OnClickListener clickListener1;

    public final View.OnClickListener clickListener2;

    public final BLConstraintLayout itemLayout;

    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.childFilesRootLayout, 3);
        viewIdToIndex.put(R.id.image, 4);
        viewIdToIndex.put(R.id.popContainer, 5);
    }

    public ItemPopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private ItemPopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[4]
                , (FontTextView) bindings[2]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
        );
        // All bits are set while the constructor runs, and invalidateAll at the end narrows them
        // to the full-rebind bit 0x8.
        this.dirtyFlags = -1L;

        this.itemLayout = (BLConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);

        // listeners
        this.clickListener1 = new BindingClickListener(this, 2);
        this.clickListener2 = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the item mask 0xc, so a full rebind also refreshes the subtitle.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // copy out then reset dirty
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        String itemName = null;
        ChildListBean.ListBean item = this.item;
        // 0xc is the item bit or a full rebind. A null item sets the subtitle to null.
        long itemDirty = dirtyFlags & 0xcL;
        if (itemDirty != 0 && item != null) {
            itemName = item.getName();
        }

        if ((dirtyFlags & 0x8L) != 0) {
            CommonBindingAdapter.onClick(this.itemLayout, clickListener2);
            CommonBindingAdapter.onClick(this.titleView, clickListener1);
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, itemName);
        }
    }

    @Override
    public void setPosition(int Position) {
        // Bit 0x1 is tested nowhere in executeBindings, because the position is used only when
        // onClick2 runs.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 is the position, id 1 the presenter and id 2 the item. The value for id 13 must be
        // a non-null Integer, because it is unboxed to int.
        if (13 == variableId) {
            setPosition((Integer) variable);
        } else if (1 == variableId) {
            setPresenter((ChildListAdapter) variable);
        } else if (2 == variableId) {
            setItem((ChildListBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick2(int sourceId, View callbackArg0) {
        // Both sources make the same call. Any other source id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                int position = this.position;
                ChildListAdapter presenter = this.presenter;
                ChildListBean.ListBean item = this.item;
                boolean presenterJavaLangObjectNull1 = (presenter) != (null);
                // A click while the presenter is null is ignored.
                if (presenterJavaLangObjectNull1) {
                    presenter.selectChild(position, item);
                }
                break;
            }
            case 2: {
                int position = this.position;
                ChildListAdapter presenter = this.presenter;
                ChildListBean.ListBean item = this.item;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectChild(position, item);
                }
                break;
            }
        }
    }

    @Override
    public void setPresenter(ChildListAdapter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(ChildListBean.ListBean Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}

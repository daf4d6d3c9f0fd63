/*
 * Binds one row of a child file list: an avatar loaded from a head URL and a name, both from a
 * ListBean, with a click on the whole row passed to a listener. Setters for bean, position and
 * click handler each set a dirty bit and request a rebind, but executeBindings reads only the bean
 * bit and the full-refresh bit. Position and handler are read when the row is clicked, so a click
 * reports the values set most recently.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.click.BindingClickListener;
import app.home.adapter.ChildFileItemAdapter;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.view.FontTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;
import com.renrevex.android.dxlampphone.R;

public class ItemChildFilesBinding extends ChildFileItemBinding implements BindingClickListener.ClickAction {

    /**
     * The outer layout and the title text, slots 3 and 4, are found by view id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.childFilesRootLayout, 3);
        sViewsWithIds.put(R.id.titleText, 4);
    }

    public ItemChildFilesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemChildFilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the avatar and 2 the name text; the 0 means no observables are
        // watched.
        super(bindingComponent, root, 0 ,
        (RoundedImageView)bindings[1],
        (FontTextView)bindings[4]
        ,
        (TextView)bindings[2],
        (LinearLayout)bindings[3] );
        this.avatar.setTag(null);
        this.rootLayout = (BLConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The only listener, so onClick2 does not need its action id.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bits: 0x1 position, 0x2 click handler, 0x4 list bean, 0x8 full refresh from invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final BLConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChildFileListBean.ListBean listBean = listBean_;
        java.lang.String listBeanHead = null;
        java.lang.String listBeanName = null;

        // 0xc is a new bean or a full refresh. With a null bean both values stay null and are
        // still handed to the adapters, so a row bound to null does not keep showing the previous
        // bean's values.
        if ((dirtyFlags & 0xcL) != 0) {
                if (listBean != null) {
                    // read listBean.head
                    listBeanHead = listBean.getHead();
                    // read listBean.name
                    listBeanName = listBean.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CommonBindingAdapter.headUrl(this.avatar, listBeanHead);
            TextViewBindingAdapter.setText(this.nameText, listBeanName);
        }
        // The listener is final, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            CommonBindingAdapter.onClick(this.rootLayout, clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0){
                return true;
            }else{
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 13, 1 and 2 match the setters' notify ids; a null Integer for position throws
        // NullPointerException on unboxing into setPosition's int.
        if (13 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setItemClickHandler((ChildFileItemAdapter) variable);
        }
        else if (2 == variableId) {
            setListBean((ChildFileListBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListBean(ChildFileListBean.ListBean ListBean) {
        this.listBean_ = ListBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // 0x1 is read by no mask; the position only matters when onClick2 reads it.
        this.position_ = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(ChildFileItemAdapter ItemClickHandler) {
        this.itemClickHandler = ItemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClick2(int actionId, View sourceView) {
        // The handler's listener is read on each click, so one set after binding still gets the
        // event, and with no handler or listener the click does nothing. Example: a row bound with
        // position 2 calls onItemClick(2, bean).
        int position = position_;
        ChildFileItemAdapter itemClickHandler = this.itemClickHandler;
        ChildFileListBean.ListBean listBean = listBean_;

        if (itemClickHandler != null) {
            ChildFileItemAdapter.ItemClickListener listener = itemClickHandler.listener;
            if (listener != null) {
                listener.onItemClick(position, listBean);
            }
        }
    }
}

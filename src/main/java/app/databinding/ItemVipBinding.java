/*
 * Binds one membership plan row. A VipListBean item supplies the title and a price label, and a
 * tap anywhere on the row passes the row's position and item to a VipListAdapter. Each of the
 * three setters sets its own dirty bit. executeBindings refreshes the texts and attaches the click
 * listener once, and onClick2 reads position, callback and item at tap time.
 */
package app.databinding;

import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.VipListAdapter;
import app.ui.binding.click.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.VipListBean;
import com.noober.background.view.BLConstraintLayout;
import com.renrevex.android.dxlampphone.R;

public class ItemVipBinding extends VipItemBinding implements BindingClickListener.ClickAction {

    public final android.view.View.OnClickListener biOnClick;

    public final BLConstraintLayout mlblRootLayout;

    public ItemVipBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Four slots: the root, titleView and priceView come from binding tags as slots 0 to 2,
        // and the radio button comes from its id as slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemVipBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        mlblRootLayout = (BLConstraintLayout) bindings[0];
        mlblRootLayout.setTag(null);
        titleView.setTag(null);
        priceView.setTag(null);
        setRootTag(root);
        biOnClick = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark a new position, callback and item; bit 0x8 is a full
     * invalidation.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            // Id 13 is unboxed for setPosition, so a null Integer throws NullPointerException.
            setPosition((Integer) variable);
        } else if (1 == variableId) {
            setCallback((VipListAdapter) variable);
        } else if (2 == variableId) {
            setItem((VipListBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String itemPriceText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renrevex.android.dxlampphone.data.dto.list.VipListBean.ListBean item = this.item;
        String itemName = null;
        Object itemPrice = null;
        // Mask 12 (0x4 | 0x8) recomputes the texts only for a new item or a full invalidation.
        if ((dirtyFlags & ((long) 12)) != 0) {
            if (item != null) {
                itemName = item.getName();
                itemPrice = item.getPrice();
            }
            // String concatenation turns the price object into text followed by the 元 suffix: a
            // price of 30 gives "30元", and a null item or price gives "null元".
            itemPriceText = itemPrice + "元";
        }
        // The root layout is the click target, and the listener is attached only on a full
        // invalidation.
        if ((dirtyFlags & ((long) 8)) != 0) {
            CommonBindingAdapter.onClick(this.mlblRootLayout, this.biOnClick);
        }
        if ((dirtyFlags & ((long) 12)) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemName);
            TextViewBindingAdapter.setText(this.priceView, itemPriceText);
        }
    }

    @Override
    public void setItem(@Nullable VipListBean.ListBean Item) {
        this.item = Item;
        synchronized (this) {
            // Of the three setters, only this one changes displayed text; position and callback
            // are read when the row is tapped.
            dirtyFlags = dirtyFlags | 0x4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 0x1 is in no mask in executeBindings, so no view changes; the next tap sees the
            // new position.
            dirtyFlags = dirtyFlags | 0x1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable VipListAdapter Callback) {
        this.callback = Callback;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 drops any pending setter bits without loss, because 0x8 is in every
            // mask.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick2(int sourceId, android.view.View callbackArg_0) {
        final int position = this.position;
        final VipListAdapter callback = this.callback;
        // callback != null
        final boolean callbackJavaLangObjectNull = (callback) != (null);
        final com.renrevex.android.dxlampphone.data.dto.list.VipListBean.ListBean item = this.item;
        // Only a missing callback skips the call; a null item is passed through unchanged.
        if (callbackJavaLangObjectNull) {
            callback.executePosition(position, item);
        }
    }

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The radio button is the only view found by id; it is resolved here but never bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioButton, 3);
    }

}

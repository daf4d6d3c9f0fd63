/*
 * Binds one role row. A list item supplies the parent name shown in the name text, and clicking
 * the row records that item as the selected role. Dirty bits are 0x2 for the presenter, 0x4 for
 * the item and 0x8 for a full invalidation, and no setter uses 0x1. executeBindings copies and
 * clears the bits, rebinds the name on 0x4 or 0x8, and attaches the row click only on 0x8.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.RoleBean;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home.adapter.RoleAdapter;
import app.role.RoleListener;
import app.ui.binding.click.BindingClickListener;
import androidx.databinding.DataBindingComponent;

public class RoleItemBinding2 extends RoleItemBinding implements BindingClickListener.ClickAction  {
    @NonNull
    public final BLConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback1;

    public long dirtyFlags = -1L;


    public RoleItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RoleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BLTextView) bindings[1]);
        // 根布局
        this.rootLayout = (BLConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);

        // Id 1 is the only click source, so onClick2 ignores the id.
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable RoleAdapter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 falls outside both masks in executeBindings, because the presenter is only
            // read when the row is clicked.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable RoleBean.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Accepts the position but stores nothing and marks nothing dirty.
     */
    @Override
    public void setPosition(int position) {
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
            // Overwrites any pending bits. 0x8 passes both masks, so the name and the click are
            // both rebound.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0l;
        }
        RoleBean.ListBean item = this.item;
        String parentsName = null;

        // Mask 0xc covers the item bit (0x4) and the invalidation bit (0x8). Example: a later
        // setItem leaves 0x4, so the name updates, but 0x4 & 0x8 is zero, so the click is not set
        // again.
        if ((dirtyFlags & 0xcL) != 0) {

            if (item != null) {
                // 家长姓名
                parentsName = item.getParentsName();
            }
        }
        // 根布局点击
        if ((dirtyFlags & 0x8L) != 0) {
            CommonBindingAdapter.onClick(this.rootLayout, this.mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 家长姓名绑定
            TextViewBindingAdapter.setText(this.nameText, parentsName);
        }
    }

    @Override
    public final void onClick2(int sourceId, View callbackArg0) {
        RoleAdapter presenter = this.presenter;
        RoleBean.ListBean item = this.item;
        boolean presenterNonNull = (presenter) != null;
        // Acts only when a presenter is set. The adapter's parentName takes this row's value, and
        // notifyDataSetChanged makes the list rebind its rows against it.
        if (presenterNonNull) {
            // 记录选中的角色并刷新列表
            presenter.parentName = item.getParentsName();
            presenter.notifyDataSetChanged();
            RoleAdapter.RoleSelectListener listener = presenter.listener;
            // The listener is cast to RoleListener to reach its activity, whose selectedRole
            // becomes this row's item. With no listener, only the adapter's state changes.
            if (listener != null) {
                ((RoleListener) listener).activity.selectedRole = item;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 13 is the position, 1 the presenter and 2 the item. Unknown ids leave variableSet
        // false.
        boolean variableSet = true;
        switch(variableId) {
            case 13 : {
                setPosition((Integer) variable);
                break;
            }
            case 1 : {
                setPresenter((RoleAdapter) variable);
                break;
            }
            case 2 : {
                setItem((RoleBean.ListBean) variable);
                break;
            }
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}

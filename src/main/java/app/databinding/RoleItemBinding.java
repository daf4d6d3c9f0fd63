/*
 * Abstract binding for a role list row. Its single BLTextView is passed in as root and kept as
 * nameText. A RoleBean.ListBean item, a RoleAdapter presenter and the row position arrive through
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.RoleAdapter;

import com.renrevex.android.dxlampphone.data.dto.list.RoleBean;
import com.noober.background.view.BLTextView;

@SuppressWarnings("ALL")
public abstract class RoleItemBinding extends ViewDataBinding {

    @Bindable
    public RoleBean.ListBean item;

    @Bindable
    public RoleAdapter presenter;

    @NonNull
    public final BLTextView nameText;

    public RoleItemBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                           @NonNull BLTextView root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = root;
    }

    public abstract void setPresenter(@Nullable RoleAdapter presenter);

    public abstract void setItem(@Nullable RoleBean.ListBean item);

    /**
     * The position has a setter but no bindable field in this class.
     */
    public abstract void setPosition(int index);
}

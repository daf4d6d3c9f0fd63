package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.ChildSwitchAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.view.FontTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding for a row in the child switch list. Position and selection state are bound together
 * with the item.
 */
public abstract class ChildItemBinding2 extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final FontTextView nameText;
    @NonNull
    public final TextView statusText;
    @Bindable
    public ChildSwitchAdapter mAdapter;
    @Bindable
    public ChildListBean.ListBean mItem;
    @Bindable
    public int mPosition;
    /**
     * This is a primitive, so its default is false until setSelected is called.
     */
    @Bindable
    public boolean mSelected;

    public ChildItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView avatar
        , FontTextView nameText
        , TextView statusText
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    public abstract void setAdapter(@Nullable ChildSwitchAdapter adapter);

    public abstract void setItem(@Nullable ChildListBean.ListBean item);

    public abstract void setSelected(boolean selected);

    public abstract void setPosition(int position);

}

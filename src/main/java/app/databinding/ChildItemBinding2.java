/*
 * Holds the views and bound values for one child entry in a switch list: an avatar, a name and a
 * status badge, plus the adapter, the child record, the list index and a visible flag. A subclass
 * implements the abstract setters that fill these fields and refresh the views.
 */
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

public abstract class ChildItemBinding2 extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final FontTextView nameView;
    @NonNull
    public final TextView badgeView;
    @Bindable
    public ChildSwitchAdapter callback;
    @Bindable
    public ChildListBean.ListBean child;
    /**
     * Position of this entry in the list, filled through setIndex.
     */
    @Bindable
    public int index;
    /**
     * This is a primitive, so its default is false until setVisible is called.
     */
    @Bindable
    public boolean visible;

    public ChildItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView avatar
        , FontTextView nameText
        , TextView statusText
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        // The name text and status text views are kept as nameView and badgeView, so code reading
        // those fields gets the views passed in as nameText and statusText.
        this.nameView = nameText;
        this.badgeView = statusText;
    }

    public abstract void setCallback(@Nullable ChildSwitchAdapter adapter);

    public abstract void setChild(@Nullable ChildListBean.ListBean item);

    public abstract void setVisible(boolean selected);

    public abstract void setIndex(int position);

}

package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.adapter.ParentListAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.ParentListBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base for one parent list row; the type and status ints are bound alongside the item.
 */
public abstract class ParentListItemBinding extends ViewDataBinding {

    public final ImageView icon;

    public final RoundedImageView avatar;

    public final TextView titleText;

    public final TextView subtitleText;

    public ParentListBean.ListBean mListBean;

    public ParentListAdapter mHandler;

    public int mType;

    public int mStatus;

    /**
     * rootLayout is passed second but not stored.
     */
    public ParentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon,
        LinearLayout rootLayout,
        RoundedImageView avatar,
        TextView titleText,
        TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setListBean(
        ParentListBean.ListBean ListBean);

    public abstract void setHandler(ParentListAdapter Handler);

    public abstract void setType(int Type);

    public abstract void setStatus(int Status);

}

/*
 * Abstract binding base for one parent list row: it stores an icon, an avatar and two text views,
 * plus public fields for the list item, adapter, type and status that subclass setters are meant
 * to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.adapter.ParentListAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.ParentListBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ParentListItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final RoundedImageView avatarView;

    public final TextView titleView;

    public final TextView subtitleView;

    public ParentListBean.ListBean mListBean;

    public ParentListAdapter mHandler;

    public int mType;

    /**
     * Both mType and mStatus are plain ints that read 0 until their setters run.
     */
    public int mStatus;

    public ParentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon,
        LinearLayout rootLayout,
        RoundedImageView avatar,
        TextView titleText,
        TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters are stored under other names: icon goes to iconView, avatar to avatarView,
        // titleText to titleView and subtitleText to subtitleView. The rootLayout argument is not
        // kept.
        this.iconView = icon;
        this.avatarView = avatar;
        this.titleView = titleText;
        this.subtitleView = subtitleText;
    }

    public abstract void setListBean(
        ParentListBean.ListBean ListBean);

    public abstract void setHandler(ParentListAdapter Handler);

    public abstract void setType(int Type);

    public abstract void setStatus(int Status);

}

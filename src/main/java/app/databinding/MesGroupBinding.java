/*
 * Abstract binding base for a message group card. A subclass constructor supplies the avatar,
 * name, nested list, expandable description, time, reply and like counts, and the card container,
 * all kept as final fields. The subclass also implements the four setters. mGroup and mGroupName
 * are mutable fields left for subclasses, and nothing in this base reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.MesListAdapter;

import com.renrevex.android.dxlampphone.data.dto.list.MesListBean;
import com.renrevex.android.dxlampphone.view.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;

public abstract class MesGroupBinding extends ViewDataBinding {

    public final RoundedImageView avatar;
    public final BLConstraintLayout cardLayout;
    public final TextView likeCountView;

    /**
     * Holds the group for a subclass's setGroup and starts as null.
     */
    public MesListBean.ListBean.GroupBean mGroup;
    public final AppCompatTextView nameView;
    public final RecyclerView list;
    public final TextView replyCountView;
    public final ExpandableTextView descriptionView;
    public final TextView timeView;
    public String mGroupName;

    /**
     * Each view is assigned once to a final field, so it cannot be swapped after construction.
     */
    public MesGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , RoundedImageView avatar
        , AppCompatTextView nameView
        , RecyclerView list
        , ExpandableTextView descriptionView
        , TextView timeView
        , TextView replyCountView
        , TextView likeCountView
        , BLConstraintLayout cardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameView = nameView;
        this.list = list;
        this.descriptionView = descriptionView;
        this.timeView = timeView;
        this.replyCountView = replyCountView;
        this.likeCountView = likeCountView;
        this.cardLayout = cardLayout;
    }
    public abstract void setCallback(MesListAdapter callback);
    public abstract void setGroup(MesListBean.ListBean.GroupBean group);
    /**
     * setCount has no backing field in this base class, so a subclass must keep the count itself.
     */
    public abstract void setCount(int Count);
    public abstract void setGroupName(String groupName);
}

/*
 * Abstract data-binding class for a child list entry. It keeps final references to an action
 * button, a rounded avatar and two text views, and declares setters for a ChildGradeAdapter
 * listener, a ChildListBean.ListBean child and an int position, which ChildItemBindingImpl
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChildItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView nameText;

    /**
     * Variable fields written by the subclass setters. ChildItemBindingImpl reads mChild and
     * mListener when a click arrives, and binds only mChild's name and head to views.
     */
    public app.home.adapter.ChildGradeAdapter mListener;

    public ChildListBean.ListBean mChild;

    public int mPosition;

    public ChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton actionButton
            , LinearLayout root
            , RoundedImageView avatar
            , TextView titleText
            , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.titleText = titleText;
        this.nameText = nameText;
    }

    public abstract void setListener(@Nullable app.home.adapter.ChildGradeAdapter listener);

    public abstract void setChild(@Nullable ChildListBean.ListBean child);

    public abstract void setPosition(int position);
}

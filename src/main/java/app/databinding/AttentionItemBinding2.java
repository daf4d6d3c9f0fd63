/*
 * Abstract data-binding class for one item view. It holds an action button, an avatar image, two
 * text views and a container, all fixed at construction, and declares setters that a subclass must
 * implement for three variables: a BaseBean, an AttentionCallback and a selected flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.data.dto.BaseBean;
import com.renrevex.android.dxlampphone.ui.main.activity.attention.AttentionActivity;

public abstract class AttentionItemBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final LinearLayout container;

    /**
     * The three variable fields are public and mutable, while the five view fields are final and
     * set once by the constructor.
     */
    public BaseBean bean;

    public AttentionActivity.AttentionCallback listener;

    /**
     * A primitive, so it defaults to false and cannot be null, unlike the two object variables.
     */
    public boolean selected;

    public AttentionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton actionButton
            , ImageView avatar
            , TextView nameText
            , TextView statusText
            , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.nameText = nameText;
        this.statusText = statusText;
        this.container = container;
    }

    public abstract void setBean(@Nullable BaseBean bean);

    public abstract void setListener(@Nullable AttentionActivity.AttentionCallback listener);

    public abstract void setSelected(boolean selected);
}

/*
 * Abstract data-binding base for a ChildListBean.ListBean row with a rounded image, a title, a
 * subtitle and a container. Its per-row variables are the item, its position and a
 * ChildListAdapter acting as presenter. Concrete bindings implement the three setters; the views
 * are fixed at construction while the variables change as the row is rebound.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.adapter.ChildListAdapter;

import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.view.FontTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChildListItemBinding extends ViewDataBinding {
    public final RoundedImageView image;

    public final LinearLayout container;

    public final FontTextView titleView;

    /**
     * A plain int, so it reads 0 until setPosition is called.
     */
    public int position;

    public final TextView subtitleView;

    public ChildListAdapter presenter;

    public ChildListBean.ListBean item;

    public ChildListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView image, FontTextView titleView,
                                   TextView subtitleView, LinearLayout layout4, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
    }

    public abstract void setPosition(int position);

    public abstract void setPresenter(ChildListAdapter presenter);

    public abstract void setItem(ChildListBean.ListBean item);
}

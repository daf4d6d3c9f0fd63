/*
 * Abstract binding for a homework book list row. The constructor stores a rounded avatar image and
 * title and subtitle text views. The row's HomeworkBooksListBean.ListBean item and its
 * HomeworkBooksListAdapter presenter are bindable values set through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.HomeworkBooksListAdapter;

import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBooksListBean;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("ALL")
public abstract class HomeworkBookBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @Bindable
    public HomeworkBooksListBean.ListBean item;

    @Bindable
    public HomeworkBooksListAdapter presenter;

    /**
     * The views arrive as avatar, title, subtitle, an order that differs from the field
     * declarations, so each is assigned by name.
     */
    public HomeworkBookBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                               @NonNull RoundedImageView avatar, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setPresenter(@Nullable HomeworkBooksListAdapter presenter);

    public abstract void setItem(@Nullable HomeworkBooksListBean.ListBean item);
}

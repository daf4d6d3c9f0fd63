/*
 * Holds the views of one homework list entry and the values bound to them. The views are a remove
 * button, a homework button, a thumbnail, a title, a time and a caption, all inside a rounded
 * container. The values are the adapter as callback, the group, its correction result and a
 * caption string. A subclass implements the abstract setters that store these values and update
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.HomeworkAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.view.FontTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public abstract class HomeworkItemBinding3 extends ViewDataBinding {

    @NonNull
    public final BLTextView removeButton;
    @NonNull
    public final AppCompatImageView homeworkButton;
    @NonNull
    public final AppCompatImageView thumbView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final BLConstraintLayout itemLayout;
    @NonNull
    public final FontTextView captionView;
    /**
     * Values reach these public bindable fields through the abstract setters below, which a
     * subclass implements.
     */
    @Bindable
    public HomeworkAdapter callback;
    @Bindable
    public HomeworkBean.Group.CorrectResult correctResult;
    @Bindable
    public String caption;
    @Bindable
    public HomeworkBean.Group group;

    public HomeworkItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , FontTextView captionView
        , BLTextView removeButton
        , AppCompatImageView homeworkButton
        , AppCompatImageView thumbView
        , TextView titleView
        , TextView timeView
        , BLConstraintLayout itemLayout
    ) {
        // The views arrive in a different order from the field declarations: the caption view
        // comes first and is assigned last.
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
        this.homeworkButton = homeworkButton;
        this.thumbView = thumbView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.captionView = captionView;
        this.itemLayout = itemLayout;
    }

    public abstract void setCallback(@Nullable HomeworkAdapter callback);

    public abstract void setCorrectResult(@Nullable HomeworkBean.Group.CorrectResult correctResult);

    public abstract void setCaption(@Nullable String caption);

    public abstract void setGroup(@Nullable HomeworkBean.Group group);

    public abstract void setPosition(int position);

}

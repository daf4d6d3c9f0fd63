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

/**
 * Base binding for a homework list item. The adapter, group, result, status text and index are
 * bound by the implementation.
 */
public abstract class HomeworkItemBinding3 extends ViewDataBinding {

    @NonNull
    public final BLTextView removeButton;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final BLConstraintLayout itemLayout;
    @Bindable
    public HomeworkAdapter mAdapter;
    @Bindable
    public HomeworkBean.Group.CorrectResult mCorrectResult;
    @Bindable
    public String mStatusText;
    @Bindable
    public HomeworkBean.Group mGroup;

    public HomeworkItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , FontTextView fontText
        , BLTextView removeButton
        , AppCompatImageView arrowIcon
        , AppCompatImageView statusIcon
        , TextView titleText
        , TextView scoreText
        , BLConstraintLayout itemLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
        this.arrowIcon = arrowIcon;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.itemLayout = itemLayout;
    }

    public abstract void setAdapter(@Nullable HomeworkAdapter adapter);

    public abstract void setCorrectResult(@Nullable HomeworkBean.Group.CorrectResult correctResult);

    public abstract void setStatusText(@Nullable String statusText);

    public abstract void setGroup(@Nullable HomeworkBean.Group group);

    public abstract void setIndex(int index);

}

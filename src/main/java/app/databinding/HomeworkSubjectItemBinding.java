/*
 * Holds the views of one homework subject entry, made up of a cover image, a name, a count and its
 * container layout. It also holds the adapter and the list record that feed those views. A
 * subclass fills in the abstract setters and updates the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.HomeworkSubjectAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkSubjectListBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class HomeworkSubjectItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout itemLayout;
    /**
     * Adapter exposed to the layout, set through setCallback.
     */
    @Bindable
    public HomeworkSubjectAdapter callback;
    /**
     * Subject record shown by this entry, set through setListItem.
     */
    @Bindable
    public HomeworkSubjectListBean.ListBean listItem;

    public HomeworkSubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView coverImage
        , TextView nameText
        , TextView countText
        , ConstraintLayout itemLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.countText = countText;
        this.itemLayout = itemLayout;
    }

    public abstract void setCallback(@Nullable HomeworkSubjectAdapter callback);

    public abstract void setListItem(@Nullable HomeworkSubjectListBean.ListBean listItem);
}

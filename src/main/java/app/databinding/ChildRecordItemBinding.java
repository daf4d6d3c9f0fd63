/*
 * Declares the binding for a child record row with an avatar, a name and a status label. It holds
 * a title, an adapter and a group bean as nullable variables. Subclasses implement the four
 * setters; the position setter has no matching field here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.ChildRecordAdapter;

import com.renrevex.android.dxlampphone.data.dto.list.ChildRecordListBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;

public abstract class ChildRecordItemBinding extends ViewDataBinding {

  // variables
  @Nullable public String title;
  /**
   * Called viewModel but typed as the row's adapter, so the row reaches its adapter through this
   * field.
   */
  @Nullable public ChildRecordAdapter viewModel;
  @Nullable public ChildRecordListBean.ListBean.GroupBean group;
  // views
  @NonNull public final RoundedImageView avatarView;
  @NonNull public final TextView nameView;
  @NonNull public final BLTextView statusView;

  public ChildRecordItemBinding(Object bindingComponent, View root_, int localFieldCount
    ,RoundedImageView avatarView
    ,TextView nameView
    ,BLTextView statusView) {
    super(bindingComponent, root_, localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.statusView = statusView;
  }

  public abstract void setViewModel(@Nullable ChildRecordAdapter viewModel);

  public abstract void setTitle(@Nullable String title);

  public abstract void setGroup(@Nullable ChildRecordListBean.ListBean.GroupBean group);

  public abstract void setPosition(int position);

}

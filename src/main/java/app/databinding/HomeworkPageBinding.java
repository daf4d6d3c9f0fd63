/*
 * Abstract data-binding base for a homework page item. It keeps a rounded image, a label and a
 * container layout from the layout, along with title and page variables, and leaves four setters
 * to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.HomeworkBooksDetailAdapter;

import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBooksDetailListBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;

public abstract class HomeworkPageBinding extends ViewDataBinding {
  public String title;

  public HomeworkBooksDetailListBean.ListBean.PagesBean page;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final BLConstraintLayout container;

  public HomeworkPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, TextView label, BLConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
    this.container = container;
  }

  /**
   * The position and adapter setters have no matching field here, so any storage for them lives in
   * the implementing subclass.
   */
  public abstract void setPosition(int position);

  public abstract void setTitle(@Nullable String title);

  public abstract void setPage(@Nullable HomeworkBooksDetailListBean.ListBean.PagesBean page);

  public abstract void setHomeworkBook(@Nullable HomeworkBooksDetailAdapter homeworkBook);
}

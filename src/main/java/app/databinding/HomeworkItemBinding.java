/*
 * Abstract binding for one homework group row, with a root layout, a rounded avatar, a name text
 * view and left and right action text views. It declares setters for the group bean, a title
 * string and the section adapter that acts as presenter. A concrete subclass implements them and
 * updates these views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.HomeworkSectionAdapter;

import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;

public abstract class HomeworkItemBinding extends ViewDataBinding {

  public final ConstraintLayout root;
  public final RoundedImageView avatar;
  public final TextView nameText;
  public final BLTextView actionLeft;
  public final BLTextView actionRight;
  public HomeworkBean.Group group;
  public String title;
  /**
   * The adapter itself is stored as the presenter, so the row's actions can call back into the
   * adapter that created it.
   */
  public HomeworkSectionAdapter presenter;


  public HomeworkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, RoundedImageView avatar,
      TextView nameText, BLTextView actionLeft,
      BLTextView actionRight) {
    // All five view references are final and are fixed here, before any setter can run.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatar = avatar;
    this.nameText = nameText;
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
  }

  public abstract void setGroup(HomeworkBean.Group group);

  public abstract void setTitle(String title);

  public abstract void setPresenter(HomeworkSectionAdapter presenter);
}

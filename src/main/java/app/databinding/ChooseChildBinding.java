/*
 * Abstract binding for one selectable child row: a confirm button, avatar, two text views and a
 * container. It carries an item bean, a selected flag and a click-handler presenter, each with an
 * abstract setter. A concrete subclass implements those setters and reflects the values in the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.data.dto.BaseBean;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.child.ChooseChildActivity;

public abstract class ChooseChildBinding extends ViewDataBinding {

  public final AppCompatButton confirmButton;
  public final ImageView avatar;
  public final TextView nameText;
  public final TextView statusText;
  public final LinearLayout container;
  public BaseBean item;
  /**
   * Defaults to false until setSelected is called; a concrete binding typically uses it to drive
   * the row's selected state.
   */
  public boolean selected;
  public ChooseChildActivity.ChooseChildClickHandler presenter;


  public ChooseChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton confirmButton, ImageView avatar,
      TextView nameText, TextView statusText,
      LinearLayout container) {
    // The views are final, so they are fixed once the superclass has been built.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.avatar = avatar;
    this.nameText = nameText;
    this.statusText = statusText;
    this.container = container;
  }

  public abstract void setItem(BaseBean item);

  public abstract void setSelected(boolean selected);

  public abstract void setPresenter(ChooseChildActivity.ChooseChildClickHandler presenter);
}

/*
 * Abstract base for an add-child binding. It holds the buttons, avatar and text views found by a
 * subclass and declares setters for the click handler and the view model. mHandler and mViewModel
 * are plain fields for those setters to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;

public abstract class AddChildBindingBase extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final RoundedImageView avatarImage;

  public final TextView gradeText;

  public final TextView nameText;

  public final TextView remarkText;

  public AddChildActivity.ClickHandler mHandler;

  public AddChildViewModel mViewModel;

  public AddChildBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, RoundedImageView avatarImage, TextView nameText,
      TextView phoneText, TextView titleText, BLLinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored under other names: submitButton becomes confirmButton, nameText becomes
    // gradeText, phoneText becomes nameText and titleText becomes remarkText. rootLayout is not
    // kept.
    this.confirmButton = submitButton;
    this.avatarImage = avatarImage;
    this.gradeText = nameText;
    this.nameText = phoneText;
    this.remarkText = titleText;
  }

  public abstract void setHandler(AddChildActivity.ClickHandler Handler);

  public abstract void setViewModel(AddChildViewModel ViewModel);
}

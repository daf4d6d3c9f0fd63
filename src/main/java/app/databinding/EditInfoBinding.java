/*
 * Abstract base for the edit-info screen binding. It holds the head image and three setting bars
 * found by the subclass, and declares setters for the handler, the head value and the view model.
 * Code outside the binding uses this type directly, as the click cases do when they cast an
 * activity's bindingView to read idBar and nameBar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoViewModel;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;

/**
 * Base for the edit-info screen binding. mHandler and mHead stay null until the subclass's
 * setHandler and setHead run.
 */
public abstract class EditInfoBinding extends ViewDataBinding {
  public final RoundedImageView headImage;

  public final SettingBar idBar;

  public final SettingBar nameBar;

  public final SettingBar phoneBar;

  public EditInfoActivity.SaveHandler mHandler;

  public String mHead;

  public EditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView headImage, SettingBar idBar, SettingBar nameBar, SettingBar phoneBar,
      BLLinearLayout rootLayout) {
    // The rootLayout argument is not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.idBar = idBar;
    this.nameBar = nameBar;
    this.phoneBar = phoneBar;
  }

  public abstract void setHandler(EditInfoActivity.SaveHandler Handler);

  public abstract void setHead(String head);

  public abstract void setViewModel(EditInfoViewModel ViewModel);
}

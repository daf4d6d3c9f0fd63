package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoViewModel;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;

/**
 * Base for the edit-info screen binding. mHandler and mNickname stay null until the subclass's
 * setHandler and setNickname run.
 */
public abstract class EditInfoBinding extends ViewDataBinding {
  public final RoundedImageView headImage;

  public final SettingBar nicknameBar;

  public final SettingBar phoneBar;

  public final SettingBar genderBar;

  public EditInfoActivity.SaveHandler mHandler;

  public String mNickname;

  /**
   * The subclass passes in views taken from its bindings array. This constructor only stores them.
   */
  public EditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView headImage, SettingBar nicknameBar, SettingBar phoneBar, SettingBar genderBar,
      BLLinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.nicknameBar = nicknameBar;
    this.phoneBar = phoneBar;
    this.genderBar = genderBar;
  }

  public abstract void setHandler(EditInfoActivity.SaveHandler Handler);

  public abstract void setNickname(String Nickname);

  public abstract void setViewModel(EditInfoViewModel ViewModel);
}

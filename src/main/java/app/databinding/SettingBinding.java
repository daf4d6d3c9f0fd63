/*
 * Abstract data-binding base for a settings screen. It stores a button and five setting bars from
 * the layout, and leaves the view model and web link handler setters to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.set.SettingActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.set.SettingViewModel;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public abstract class SettingBinding extends ViewDataBinding {
  public SettingActivity.WebLinkHandler activity;

  @NonNull
  public final BLButton button;

  @NonNull
  public final SettingBar firstBar;

  @NonNull
  public final SettingBar secondBar;

  @NonNull
  public final SettingBar thirdBar;

  @NonNull
  public final SettingBar fourthBar;

  @NonNull
  public final SettingBar fifthBar;

  /**
   * The bars are stored in the first-to-fifth order of the parameters, after the base class
   * records the binding component, root and local field count.
   */
  public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLButton button, SettingBar firstBar, SettingBar secondBar, SettingBar thirdBar,
      SettingBar fourthBar, SettingBar fifthBar, BLLinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstBar = firstBar;
    this.secondBar = secondBar;
    this.thirdBar = thirdBar;
    this.fourthBar = fourthBar;
    this.fifthBar = fifthBar;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  public abstract void setActivity(@Nullable SettingActivity.WebLinkHandler activity);
}

/*
 * Abstract binding for a child profile row, with several setting bars, a rounded avatar and a name
 * text view. It declares setters for the list item, its position and the adapter acting as
 * presenter. A concrete subclass implements those setters and binds the values to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.adapter.ChildFileAdapter;

import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;

public abstract class SettingsBinding2 extends ViewDataBinding {

  public final SettingBar settingSound;
  public final SettingBar settingSeventh;
  public final SettingBar settingThird;
  public final SettingBar settingTop;
  public final SettingBar settingFifth;
  public final RoundedImageView avatar;
  public final TextView nameText;
  public final SettingBar settingSixth;
  public ChildFileListBean.ListBean item;
  /**
   * Holds the row's adapter position, so presenter callbacks can tell which item they concern; it
   * defaults to 0.
   */
  public int position;
  public ChildFileAdapter presenter;


  public SettingsBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, SettingBar settingFirst, SettingBar settingSecond,
      SettingBar settingThird, SettingBar settingFourth,
      SettingBar settingFifth, RoundedImageView avatar,
      TextView nameText, SettingBar settingSixth,
      BLLinearLayout switchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor argument names and field names differ: settingFirst is stored in
    // settingSound, settingSecond in settingSeventh and settingFourth in settingTop, so callers
    // must pass the views in constructor order.
    this.settingSound = settingFirst;
    this.settingSeventh = settingSecond;
    this.settingThird = settingThird;
    this.settingTop = settingFourth;
    this.settingFifth = settingFifth;
    this.avatar = avatar;
    this.nameText = nameText;
    // The switchContainer argument is not assigned to any field.
    this.settingSixth = settingSixth;
  }

  public abstract void setItem(ChildFileListBean.ListBean item);

  public abstract void setPosition(int position);

  public abstract void setPresenter(ChildFileAdapter presenter);
}

/*
 * Abstract binding for a homework detail screen with left and right images, a title, two tabs, a
 * radio group with two buttons and a hint text. It also holds an enabled flag and a PageNavigator
 * presenter. HomeWorkNewDetailBindingImpl implements the two setters: the enabled flag controls
 * whether the option layout is shown, and the presenter receives clicks on the title and tabs.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.home.homework.newdetail.HomeWorkNewDetailActivity;
import com.renrevex.android.dxlampphone.view.FontTextView;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLTextView;

public abstract class HomeWorkNewDetailBinding extends ViewDataBinding {

  public final AppCompatImageView imageLeft;
  public final AppCompatImageView imageRight;
  public final FontTextView titleText;
  public final BLTextView tabFirst;
  public final BLTextView tabSecond;
  public final RadioGroup typeGroup;
  public final BLRadioButton radioFirst;
  public final BLRadioButton radioSecond;
  public final TextView hintText;
  /**
   * Read by the concrete executeBindings to show or hide the option layout; false by default.
   */
  public boolean enabled;
  public HomeWorkNewDetailActivity.PageNavigator presenter;


  public HomeWorkNewDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout,
      AppCompatImageView imageLeft,
      AppCompatImageView imageRight,
      FontTextView titleText, BLTextView tabFirst, BLTextView tabSecond,
      RadioGroup typeGroup, BLRadioButton radioFirst,
      BLRadioButton radioSecond,
      RelativeLayout optionLayout,
      TextView hintText) {
    // rootLayout and optionLayout are taken as arguments but not stored here; the concrete class
    // keeps its own root and option layout fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.titleText = titleText;
    this.tabFirst = tabFirst;
    this.tabSecond = tabSecond;
    this.typeGroup = typeGroup;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    // The order of these assignments has no effect; every field is final and is set exactly once
    // here.
    this.hintText = hintText;
  }

  public abstract void setPresenter(HomeWorkNewDetailActivity.PageNavigator presenter);

  public abstract void setEnabled(boolean enabled);
}

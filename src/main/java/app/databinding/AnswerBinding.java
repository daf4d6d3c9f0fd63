/*
 * Abstract view binding for a screen with two tab text views, a title, a pull-to-refresh layout
 * and a web view, plus a PageNavigator presenter slot. A concrete subclass must implement
 * setPresenter to store the presenter and bind it to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.bag.detail.AnswerActivity;
import com.renrevex.android.dxlampphone.ui.web.LampWebView;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AnswerBinding extends ViewDataBinding {

  public final BLTextView tabFirst;
  public final BLTextView tabSecond;
  public final TextView titleText;
  public final SmartRefreshLayout refreshLayout;
  public final LampWebView webView;
  /**
   * Plain mutable field that the concrete setPresenter writes; it is not final, so it can be
   * swapped after construction.
   */
  public AnswerActivity.PageNavigator presenter;


  public AnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout,
      BLTextView tabFirst, BLTextView tabSecond,
      TextView titleText, SmartRefreshLayout refreshLayout,
      LampWebView webView) {
    // The superclass call must come first; the view fields below are final, so they can only be
    // assigned here in the constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabFirst = tabFirst;
    this.tabSecond = tabSecond;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  public abstract void setPresenter(AnswerActivity.PageNavigator presenter);
}

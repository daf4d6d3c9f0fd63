/*
 * Abstract binding for a privacy policy screen. It holds a link-handler presenter and declares
 * setters for that presenter and a view model, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.privacypolicy.PrivacyPolicyActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.privacypolicy.PrivacyPolicyViewModel;
import com.noober.background.view.BLLinearLayout;

public abstract class PrivacyPolicyBinding extends ViewDataBinding {

  public PrivacyPolicyActivity.PolicyLinkHandler presenter;

  public PrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLLinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(PrivacyPolicyActivity.PolicyLinkHandler presenter);

  public abstract void setViewModel(PrivacyPolicyViewModel viewModel);
}

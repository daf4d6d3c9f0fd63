/*
 * Observer that ignores the delivered value, sets the login activity's view type to 2 and redraws
 * it through updateView.
 */
package app.data.repo.login;

import com.renrevex.android.dxlampphone.ui.login.LoginActivity;

import androidx.lifecycle.Observer;

public final class LoginSuccessCallback implements Observer {
    public final LoginActivity.BindingHandler host;

    public LoginSuccessCallback(LoginActivity.BindingHandler bindingHandler) {
        this.host = bindingHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity.BindingHandler bindingHandler = this.host;
        // Any emission, even null, triggers this switch.
        bindingHandler.getActivity().type = 2;
        bindingHandler.getActivity().updateView();
    }
}

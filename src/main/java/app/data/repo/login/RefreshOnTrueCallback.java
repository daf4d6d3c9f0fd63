/*
 * Observer that starts the countdown view on the login binding when true is emitted; false leaves
 * the countdown untouched.
 */
package app.data.repo.login;

import app.databinding.AbstractLoginBinding;

import com.renrevex.android.dxlampphone.ui.login.LoginActivity;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class RefreshOnTrueCallback implements Observer {
    public final LoginActivity.BindingHandler host;

    public RefreshOnTrueCallback(LoginActivity.BindingHandler bindingHandler) {
        this.host = bindingHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity.BindingHandler bindingHandler = this.host;
        Objects.requireNonNull(bindingHandler);
        // A null emission throws NullPointerException on unboxing; the binding is cast to
        // AbstractLoginBinding to reach countdownView.
        if (((Boolean) obj).booleanValue()) {
            ((AbstractLoginBinding) bindingHandler.getActivity().bindingView).countdownView.start();
        }
    }
}

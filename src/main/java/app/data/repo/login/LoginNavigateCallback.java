/*
 * Observer that saves delivered login data through DxStore, opens MainActivity and then closes the
 * login activity.
 */
package app.data.repo.login;

import android.content.Intent;
import android.os.Bundle;

import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.MainActivity;
import com.renrevex.android.dxlampphone.ui.login.LoginActivity;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class LoginNavigateCallback implements Observer {
    public final LoginActivity.BindingHandler host;

    public LoginNavigateCallback(LoginActivity.BindingHandler bindingHandler) {
        this.host = bindingHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity.BindingHandler bindingHandler = this.host;
        LoginBean loginBean = (LoginBean) obj;
        // A handler-less instance throws here, before anything is stored or opened.
        Objects.requireNonNull(bindingHandler);
        // The user info is saved first, before any screen change starts.
        DxStore.setUserInfo(loginBean);
        LoginActivity activity = bindingHandler.getActivity();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtras(new Bundle());
        activity.startActivity(intent);
        // Finishing after startActivity removes the login activity from the back stack, so Back
        // from MainActivity does not return to it.
        bindingHandler.getActivity().finish();
    }
}

/*
 * Observer that stores delivered login data through DxStore and switches the login activity to
 * view type 2 instead of leaving the screen.
 */
package app.data.repo.login;

import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.login.LoginActivity;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class UserInfoLoginCallback implements Observer {
    public final LoginActivity.BindingHandler host;

    public UserInfoLoginCallback(LoginActivity.BindingHandler bindingHandler) {
        this.host = bindingHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity.BindingHandler bindingHandler = this.host;
        LoginBean loginBean = (LoginBean) obj;
        // A handler-less instance throws here, before anything is stored.
        Objects.requireNonNull(bindingHandler);
        // Stored first, so the data is saved before the view type changes and the view redraws.
        DxStore.setUserInfo(loginBean);
        bindingHandler.getActivity().type = 2;
        bindingHandler.getActivity().updateView();
    }
}

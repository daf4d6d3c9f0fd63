package app.data.repo.login;

import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.login.LoginActivity;

import java.util.Objects;

import p.r.o_2;

public final class UserInfoLoginCallback implements o_2 {
    public final LoginActivity.BindingHandler host;

    public UserInfoLoginCallback(LoginActivity.BindingHandler bindingHandler) {
        this.host = bindingHandler;
    }

    @Override
    public final void a(Object obj) {
        LoginActivity.BindingHandler bindingHandler = this.host;
        LoginBean loginBean = (LoginBean) obj;
        Objects.requireNonNull(bindingHandler);
        DxStore.setUserInfo(loginBean);
        bindingHandler.getActivity().type = 2;
        bindingHandler.getActivity().updateView();
    }
}

/*
 * Observer that runs after a password-setting response: it saves the password captured at
 * construction and leaves the login activity, picking the next step from fromPage.
 */
package app.data.repo.login;

import android.content.Intent;
import android.os.Bundle;

import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.MainActivity;
import com.renrevex.android.dxlampphone.ui.login.LoginActivity;

import java.util.Objects;

import app.me.MeFragment;

import androidx.lifecycle.Observer;
import app.util.StringUtils;

public final class SetPasswordCallback implements Observer {
    public final LoginActivity.BindingHandler host;
    public final String password;

    public SetPasswordCallback(LoginActivity.BindingHandler bindingHandler, String str) {
        this.host = bindingHandler;
        this.password = str;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity.BindingHandler bindingHandler = this.host;
        String str = this.password;
        LoginBean loginBean = (LoginBean) obj;
        Objects.requireNonNull(bindingHandler);
        // Saved on every emission, before any branch, whatever the delivered bean holds.
        DxStore.setPassword(str);
        // A non-empty fromPage means another screen opened login: a toast appears only when it
        // equals MeFragment's class name ignoring case, and any other page gets no message.
        if (StringUtils.isNotEmpty(bindingHandler.getActivity().fromPage)) {
            if (bindingHandler.getActivity().fromPage.equalsIgnoreCase(MeFragment.class.getName())) {
                bindingHandler.getActivity().toast("设置成功");
            }
        } else {
            // Empty fromPage starts MainActivity with an empty extras bundle.
            LoginActivity activity = bindingHandler.getActivity();
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(new Bundle());
            activity.startActivity(intent);
        }
        // Reached on every branch, so the login activity closes after each emission.
        bindingHandler.getActivity().finish();
    }
}

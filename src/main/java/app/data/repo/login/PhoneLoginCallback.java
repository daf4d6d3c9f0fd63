/*
 * Observer for a phone lookup result that records the phone number and the password state on the
 * login activity and then redraws it.
 */
package app.data.repo.login;

import com.renrevex.android.dxlampphone.data.dto.PhoneLoginBean;
import com.renrevex.android.dxlampphone.ui.login.LoginActivity;

import java.util.Objects;

import androidx.lifecycle.Observer;
import app.util.StringUtils;

public final class PhoneLoginCallback implements Observer {
    public final LoginActivity.BindingHandler host;
    public final String phone;

    public PhoneLoginCallback(LoginActivity.BindingHandler bindingHandler, String str) {
        this.host = bindingHandler;
        this.phone = str;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity.BindingHandler bindingHandler = this.host;
        String str = this.phone;
        PhoneLoginBean phoneLoginBean = (PhoneLoginBean) obj;
        Objects.requireNonNull(bindingHandler);
        // Nothing happens unless StringUtils.isNotEmpty accepts the bean, so the activity keeps
        // its current state.
        if (StringUtils.isNotEmpty(phoneLoginBean)) {
            // An isPassword of 0 selects type 0 and any other value selects type 1; for example 1
            // or 2 both give type 1, while flag keeps the raw value.
            if (phoneLoginBean.getIsPassword() == 0) {
                bindingHandler.getActivity().type = 0;
            } else {
                bindingHandler.getActivity().type = 1;
            }
            bindingHandler.getActivity().flag = phoneLoginBean.getIsPassword();
            bindingHandler.getActivity().phone = str;
            // All three fields are set before updateView so the redraw sees them together.
            bindingHandler.getActivity().updateView();
        }
    }
}

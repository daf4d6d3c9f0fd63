/*
 * Observer that completes a login: the LoginBean is saved with DxStore, the main screen opens with
 * the stored payload, and the login activity finishes with a fade transition.
 */
package app.login.view;

import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.push.PushMessage;

import androidx.lifecycle.Observer;

public final class LoginSuccessListener implements Observer {
    public final LoginHelper helper;
    public final String payload;

    public LoginSuccessListener(LoginHelper loginHelper, String str) {
        this.helper = loginHelper;
        this.payload = str;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value must be a LoginBean; any other type throws ClassCastException here.
        LoginBean bean = (LoginBean) obj;
        DxStore.setUserInfo(bean);
        PushMessage.startMain(this.helper.activity, this.payload);
        // The activity finishes first, and the fade set right after it applies to this exit.
        this.helper.activity.finishAfterTransition();
        // enter / exit animation resource ids
        this.helper.activity.overridePendingTransition(com.renrevex.android.dxlampphone.R.anim.page_fade_in, com.renrevex.android.dxlampphone.R.anim.page_fade_out);
    }
}

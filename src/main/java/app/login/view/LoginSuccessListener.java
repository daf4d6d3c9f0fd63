package app.login.view;

import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.push.PushMessage;

import p.r.o_2;

/**
 * Stores the logged-in user and opens the main screen with the push payload given at construction,
 * then closes the login activity.
 */
public final class LoginSuccessListener implements o_2 {
    public final LoginHelper helper;
    public final String payload;

    public LoginSuccessListener(LoginHelper loginHelper, String str) {
        this.helper = loginHelper;
        this.payload = str;
    }

    @Override
    public final void a(Object obj) {
        // The result is cast without a check, so anything other than a LoginBean throws
        // ClassCastException here.
        LoginBean bean = (LoginBean) obj;
        DxStore.setUserInfo(bean);
        PushMessage.startMain(this.helper.activity, this.payload);
        // The transition override is set after finishing so it applies to this activity's exit.
        this.helper.activity.finishAfterTransition();
        // enter / exit animation resource ids
        this.helper.activity.overridePendingTransition(2130772019, 2130772020);
    }
}

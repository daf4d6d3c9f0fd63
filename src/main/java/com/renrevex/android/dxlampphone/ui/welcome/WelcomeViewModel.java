/*
 * Decides where the welcome screen goes next. With a stored open id it re-confirms the saved
 * mobile and password through the API and hands the result to a login listener; otherwise it opens
 * LoginActivity and closes the welcome screen with a fade. A false flag first records privacy
 * acceptance and initializes the SDKs.
 */
package com.renrevex.android.dxlampphone.ui.welcome;

import androidx.databinding.ObservableBoolean;

import app.login.view.LoginHelper;
import app.login.view.LoginResponseCallback;
import app.login.view.LoginSuccessListener;
import app.download.util.AppPrefs;

import com.renrevex.android.dxbasex.BaseViewModelRepo;
import com.renrevex.android.dxlampphone.App;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.login.LoginActivity;

import java.util.Objects;

import androidx.lifecycle.MutableLiveData;
import app.util.StringUtils;

public class WelcomeViewModel extends BaseViewModelRepo<LoginHelper> {
    /**
     * Starts true; WelcomeActivity sets it false when the privacy flag is unset.
     */
    public ObservableBoolean showPrivacyNote = new ObservableBoolean(true);

    public WelcomeViewModel() {
        Objects.requireNonNull(mRepo);
    }

    public void navigateAfterPrivacy(boolean b, String msg) {
        Objects.requireNonNull(mRepo);
        if (!b) {
            // Privacy note accepted: remember it and initialize the SDKs
            AppPrefs.SELF.putBoolean("DXH_PRIVACY_NOTE", true);
            App.instance.initSdks();
        }
        if (StringUtils.isNotEmpty(DxStore.getUserInfo().getOpenId())) {
            String mobile = DxStore.getMobile();
            // The password sent is the md5 of the mobile number concatenated with the stored
            // password.
            String password = StringUtils.md5(mobile + DxStore.getUserInfo().getPassword());
            MutableLiveData result = new MutableLiveData<>();
            mRepo.io2main(HttpRequest.getDxhLampApi().confirm(mobile, password, 2),
                    new LoginResponseCallback(mRepo, result), false, false, true);
            // Observed with the activity as lifecycle owner, so mRepo.activity must be a
            // WelcomeActivity or the cast throws.
            result.observe((WelcomeActivity) mRepo.activity, new LoginSuccessListener(mRepo, msg));
        } else {
            LoginActivity.start(mRepo.activity);
            mRepo.activity.finishAfterTransition();
            // Called right after finishAfterTransition so the fade animations replace the default
            // exit transition.
            mRepo.activity.overridePendingTransition(com.renrevex.android.dxlampphone.R.anim.page_fade_in, com.renrevex.android.dxlampphone.R.anim.page_fade_out);
        }
    }
}

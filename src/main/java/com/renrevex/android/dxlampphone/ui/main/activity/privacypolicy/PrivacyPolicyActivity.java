/*
 * Shows the privacy-policy menu. initView binds the view model and a PolicyLinkHandler, whose
 * openPolicy maps a type code from the layout to a policy address in Config and opens it in
 * WebViewActivity.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.privacypolicy;

import android.os.Bundle;

import app.databinding.PrivacyPolicyBinding;

import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.http.Config;
import com.renrevex.android.dxlampphone.ui.web.WebViewActivity;
import com.renrevex.android.dxlampphone.R;

/**
 * 隐私政策
 */
public class PrivacyPolicyActivity extends BaseModelActivity<PrivacyPolicyViewModel, PrivacyPolicyBinding> {
    public static final int DEFAULT_MODE = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_policy);
    }

    @Override
    public void initView() {
        setTitle("隐私政策");

        bindingView.setViewModel(viewModel);
        bindingView.setPresenter(new PolicyLinkHandler());
    }

    public class PolicyLinkHandler {
        public void openPolicy(int type) {
            String url;
            // Code 0 selects the app policy, 1 the child policy and 2 the lamp policy. Any other
            // code leaves url empty, and that empty url is still passed to WebViewActivity.
            switch (type) {
                case 2:
                    url = Config.DXH_LAMP_PRIVACY;
                    break;
                case 1:
                    url = Config.DXH_APP_PRIVACY_CHILD;
                    break;
                case 0:
                    url = Config.DXH_APP_PRIVACY;
                    break;
                default:
                    url = "";
            }
            WebViewActivity.start(PrivacyPolicyActivity.this, url);
        }
    }

}

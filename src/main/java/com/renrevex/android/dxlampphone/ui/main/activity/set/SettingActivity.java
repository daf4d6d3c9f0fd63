package com.renrevex.android.dxlampphone.ui.main.activity.set;

import android.os.Bundle;

import app.databinding.SettingBinding;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.http.Config;
import com.renrevex.android.dxlampphone.ui.web.WebViewActivity;

import app.util.StringUtils;

/**
 * 设置: cache, update check, policy pages, permissions, SDK switches, account deletion and sign out.
 * The clicks are in ActivitySettingBinding; they reach this screen through WebLinkHandler.
 */
public class SettingActivity extends BaseModelActivity<SettingViewModel, SettingBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void initView() {
        setTitle("设置");
        bindingView.setViewModel(viewModel);
        // The binding's click target is this WebLinkHandler, not the activity itself.
        bindingView.setActivity(new WebLinkHandler());
        // Shows the cache size as it stands when the screen is set up.
        bindingView.firstBar.valueText.setText(StringUtils.getCacheSize(this));
    }

    public class WebLinkHandler {
        public final SettingActivity activity = SettingActivity.this;

        /**
         * 0 user agreement, 1 app permissions, 2 third-party SDKs, 3 personal information
         * collected, 4 reporting illegal content; each opens in the web view.
         */
        public void openLink(int type) {
            // The order of urls must follow the type numbers above, and a type outside 0 to 4
            // throws ArrayIndexOutOfBoundsException.
            String[] urls = {Config.DXH_USER_AGREEMENT, Config.DXH_LAMP_PERMISSION_EXPLAIN_URL,
                    Config.DXH_LAMP_THIRD_SDK, Config.DXH_LAMP_PERSONAL_INFO, Config.DXH_REPORT};
            WebViewActivity.start(activity, urls[type]);
        }
    }
}

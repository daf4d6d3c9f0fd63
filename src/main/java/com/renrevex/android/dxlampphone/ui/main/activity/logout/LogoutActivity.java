/*
 * Shows the account-cancellation screen. onCreate sets its layout, and initView titles the page,
 * gives the binding a LogoutClickListener and starts a five-second countdown on the layout's
 * countdown view.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.logout;

import android.os.Bundle;

import app.databinding.LogoutBinding;

import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.view.CountdownView;
import com.renrevex.android.dxlampphone.R;

public class LogoutActivity extends BaseModelActivity<LogoutViewModel, LogoutBinding> {
    public static final int DEFAULT_MODE = 0;

    @Override
    public void initView() {
        setTitle("注销账户");
        // The binding's click (on the countdown view once it ends) opens the confirm dialog.
        bindingView.setClickHandler(new LogoutActivity.LogoutClickListener());
        //5秒倒计时
        CountdownView countdownView = bindingView.countdownView;
        // The length and the counting flag are both assigned before start() is called.
        countdownView.seconds = 5;
        countdownView.counting = true;
        countdownView.start();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_logout);
    }

    public class LogoutClickListener {
        /**
         * Keeps a reference to the enclosing activity for the binding's handler; the class
         * declares no methods of its own.
         */
        public final LogoutActivity activity = LogoutActivity.this;

    }

}

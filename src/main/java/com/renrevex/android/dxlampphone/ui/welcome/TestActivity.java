/*
 * Shows the activity_test layout in a title-less activity with no view model behind it,
 * configuring the status bar through the base class.
 */
package com.renrevex.android.dxlampphone.ui.welcome;

import android.os.Bundle;

import app.databinding.PlainBinding;

import com.renrevex.android.dxbasex.NoViewModel;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;

public class TestActivity extends BaseModelActivity<NoViewModel, PlainBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, the same order WelcomeActivity uses.
        setContentView(R.layout.activity_test);
    }

    @Override
    public void initView() {
        setNoTitle();
        createStatusBarConfig(false, true);
    }
}

/*
 * Shows the third-party SDK settings screen as three switches. Each switch shows the inverse of a
 * stored boolean flag. initView binds an empty handler, reads the three flags from AppPrefs.SELF
 * and builds two rounded drawables. It then attaches change listeners to the first and third
 * switches, each of which receives this activity.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.set.sdkmanage;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.databinding.AbstractSdkManageBinding;
import app.download.util.AppPrefs;
import app.setting.tasks.sdk.TxCheckListener;
import app.setting.tasks.sdk.UmPolicyCheckListener;

import com.renrevex.android.dxbasex.NoViewModel;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.noober.background.drawable.DrawableCreator;
import com.renrevex.android.dxlampphone.R;

import app.util.StringUtils;

public class SdkManageActivity extends BaseModelActivity<NoViewModel, AbstractSdkManageBinding>{

    /**
     * Both drawables are assigned in initView and stay null until it has run.
     */
    public Drawable solidDrawable;
    public Drawable strokeDrawable;

    public static final int DEFAULT_FLAG = 0000;

    @Override
    public void initView() {
        setTitle("第三方SDK功能管理");
        bindingView.setHandler(new BindingHandler());

        // The flags are stored inverted: key_um true shows switch one off, and key_um false shows
        // it on; key_tb and key_tx work the same way for switches two and three.
        bindingView.settingBarSwitchOne.setChecked(!AppPrefs.SELF.getBoolean("key_um"));
        bindingView.settingBarSwitchTwo.setChecked(!AppPrefs.SELF.getBoolean("key_tb"));
        bindingView.settingBarSwitchThree.setChecked(!AppPrefs.SELF.getBoolean("key_tx"));

        // Both shapes use a 25dp corner radius converted to pixels for this screen's density.
        // solidDrawable is filled red; strokeDrawable is only outlined, with stroke width 1.
        solidDrawable = new DrawableCreator.Builder()
                .setCornersRadius(StringUtils.dp2px(this, 25.0F))
                .setSolidColor(Color.parseColor("#F44336"))
                .build();
        strokeDrawable = new DrawableCreator.Builder()
                .setCornersRadius(StringUtils.dp2px(this, 25.0F))
                .setStrokeColor(Color.parseColor("#6972FF"))
                .setStrokeWidth(1)
                .build();
        // Only the um and tx switches get listeners here; the tb switch only shows its stored state.
        bindingView.settingBarSwitchOne.setOnCheckedChangeListener(new UmPolicyCheckListener(this));
        bindingView.settingBarSwitchThree.setOnCheckedChangeListener(new TxCheckListener(this));
    }

    /**
     * Set on the binding in initView; it declares no members, so layout expressions bound to it
     * have nothing to call.
     */
    public class BindingHandler {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdk_manage);
    }
}

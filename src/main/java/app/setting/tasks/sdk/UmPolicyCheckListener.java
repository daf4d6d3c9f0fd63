/*
 * Sends each user tap on the policy switch to UMConfigure.submitPolicyGrantResult and stores the
 * opposite value under "key_um".
 */
package app.setting.tasks.sdk;

import android.widget.CompoundButton;

import app.download.util.AppPrefs;

import com.renrevex.android.dxlampphone.ui.main.activity.set.sdkmanage.SdkManageActivity;
import com.umeng.commonsdk.UMConfigure;

public final class UmPolicyCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SdkManageActivity activity;

    public UmPolicyCheckListener(SdkManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SdkManageActivity activity = this.activity;
        if (buttonView.isPressed()) {
            UMConfigure.submitPolicyGrantResult(activity.getApplicationContext(), isChecked);
            // The stored value is inverted: checking writes false and unchecking writes true.
            AppPrefs.SELF.putBoolean("key_um", !isChecked);
        }
    }
}

package app.setting.tasks.sdk;

import app.databinding.AbstractSdkManageBinding;
import app.download.util.AppPrefs;
import app.download.util.VideoCallManager;

import com.renrevex.android.dxlampphone.ui.main.activity.set.sdkmanage.SdkManageActivity;
import app.base.PopupActionCallback;

/**
 * Confirmation dialog result for an SDK switch; only the "tx" tag is handled, other tags are
 * ignored.
 */
public class VideoCallSwitchCallback extends PopupActionCallback {

    public final SdkManageActivity activity;
    public final String tag;

    public VideoCallSwitchCallback(SdkManageActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onDelete() {
        String str = this.tag;
        str.hashCode();
        // Confirm (the popup's confirm button calls onDelete): log out of video calls, keep the
        // switch off and store "key_tx" as disabled.
        if (str.equals("tx")) {
            VideoCallManager.getInstance().logout();
            VideoCallManager.getInstance().disabled = true;
            ((AbstractSdkManageBinding) this.activity.bindingView).settingBarSwitchThree.setChecked(false);
            AppPrefs.SELF.putBoolean("key_tx", true);
        }
    }

    @Override
    public void onConfirm() {
        String str = this.tag;
        str.hashCode();
        // Cancel (the popup's cancel button calls onConfirm): the switch already shows off, so it
        // is set back on and the stored flag restored to enabled.
        if (str.equals("tx")) {
            ((AbstractSdkManageBinding) this.activity.bindingView).settingBarSwitchThree.setChecked(true);
            AppPrefs.SELF.putBoolean("key_tx", false);
        }
    }

}

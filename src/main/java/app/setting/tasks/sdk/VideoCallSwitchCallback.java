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
    public void onConfirm() {
        String str = this.tag;
        str.hashCode();
        // Confirm: log out of video calls, keep the switch off and store "key_tx" as disabled.
        if (str.equals("tx")) {
            VideoCallManager.getInstance().logout();
            ((AbstractSdkManageBinding) this.activity.bindingView).switchView.setChecked(false);
            AppPrefs.SELF.putBoolean("key_tx", true);
        }
    }

    @Override
    public void onDelete() {
        String str = this.tag;
        str.hashCode();
        // Cancel: the switch already shows off, so it is set back on and the stored flag restored
        // to enabled.
        if (str.equals("tx")) {
            ((AbstractSdkManageBinding) this.activity.bindingView).switchView.setChecked(true);
            AppPrefs.SELF.putBoolean("key_tx", false);
        }
    }

}

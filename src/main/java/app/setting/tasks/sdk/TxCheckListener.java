/*
 * Handles user taps on the video-call switch of the SDK management screen. Turning it off changes
 * nothing yet: it opens a confirm popup, and that popup's VideoCallSwitchCallback either logs out
 * or turns the switch back on. Turning it on stores "key_tx" as false, clears the manager's
 * disabled flag and sends empty message 0 to its handler.
 */
package app.setting.tasks.sdk;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import app.download.util.AppPrefs;
import app.download.util.VideoCallManager;

import com.lxj.xpopup.core.PopupInfo;

import com.renrevex.android.dxlampphone.ui.main.activity.set.sdkmanage.SdkManageActivity;
import com.renrevex.android.dxlampphone.view.xpopup.ConfirmPopupView;
import com.renrevex.android.dxlampphone.R;

public final class TxCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SdkManageActivity activity;

    public TxCheckListener(SdkManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SdkManageActivity activity = this.activity;
        // isPressed skips changes made in code, such as the callback's setChecked calls, so only
        // real user taps get here.
        if (buttonView.isPressed()) {
            if (!isChecked) {
                PopupInfo popupOptions = new PopupInfo();
                // The popup can't be closed by an outside touch or by Back, so the user must
                // choose confirm or cancel, and the switch state is decided that way.
                popupOptions.isDismissOnTouchOutside = popupOptions.isDismissOnBackPressed = Boolean.FALSE;
                ConfirmPopupView confirmPopupView = new ConfirmPopupView(activity);
                VideoCallSwitchCallback videoCallSwitchCallback = new VideoCallSwitchCallback(activity, "tx");
                String str = activity.getString(R.string.app_name);
                confirmPopupView.callback = videoCallSwitchCallback;
                confirmPopupView.title = str;
                confirmPopupView.content = "停用此功能将无法使用视频通话功能";
                confirmPopupView.cancelText = "取消";
                confirmPopupView.confirmText = "确认停用";
                Drawable drawableStroke = activity.strokeDrawable;
                Drawable drawableSolid = activity.solidDrawable;
                // The stroke drawable goes on the right button and the solid one on the left.
                confirmPopupView.rightBackground = drawableStroke;
                confirmPopupView.leftBackground = drawableSolid;
                confirmPopupView.popupInfo = popupOptions;
                confirmPopupView.show();
            } else {
                AppPrefs.SELF.putBoolean("key_tx", false);
                VideoCallManager videoCallManager = VideoCallManager.getInstance();
                videoCallManager.disabled = false;
                videoCallManager.handler.sendEmptyMessage(0);
            }
        }
    }
}

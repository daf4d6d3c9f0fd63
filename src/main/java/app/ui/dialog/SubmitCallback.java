/*
 * Result handler for the video explanation request sent from VideoLimitDialog. A failure is
 * printed, logged and shown as a toast with its message. A success posts an event on the app's
 * RxBus and closes the dialog reached through the Owner.
 */
package app.ui.dialog;

import core.callback.ApiErrorCallback;
import com.hjq.toast.ToastUtils;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.LogUtil;
import com.renrevex.android.dxlampphone.data.http.model.Resp;

public class SubmitCallback implements ApiErrorCallback {

    public final VideoLimitDialog.Owner owner;

    public SubmitCallback(VideoLimitDialog.Owner owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Exception exception) {
        exception.printStackTrace();
        LogUtil.e(exception.getLocalizedMessage());
        ToastUtils.show(exception.getLocalizedMessage());
    }

    @Override
    public void onSuccess(Object result) {
        Resp response = (Resp) result;
        RxBus.getDefault().post(38, 1);
        this.owner.getOuter().dismiss();
    }
}

/*
 * Completes a camera-switch request for the SDK: success calls switchCameraSuc and failure toasts
 * the exception message and calls switchCameraFaild, each with the flag recorded when the request
 * was made.
 */
package app.download.util;

import com.renrevex.android.dxlamp_rtc.SwitchCameraResultListener;

import core.callback.ApiErrorCallback;
import com.hjq.toast.ToastUtils;

public class CameraSwitchCallback implements ApiErrorCallback {
    public final SwitchCameraResultListener resultListener;
    /**
     * True for the front camera, as passed in by CameraSwitchListener.
     */
    public final boolean front;

    public CameraSwitchCallback(VideoCallManager manager, SwitchCameraResultListener resultListener, boolean front) {
        this.resultListener = resultListener;
        this.front = front;
    }

    @Override
    public void onSuccess(Object o) {
        this.resultListener.switchCameraSuc(this.front);
    }

    @Override
    public void onError(Exception e) {
        ToastUtils.show(e.getMessage());
        this.resultListener.switchCameraFaild(this.front);
    }
}

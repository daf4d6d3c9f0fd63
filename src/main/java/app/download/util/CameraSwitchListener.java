/*
 * Turns the SDK's switch-camera request into an API call through VideoCallManager.io2main, with
 * CameraSwitchCallback carrying the result back to the SDK's listener.
 */
package app.download.util;

import com.renrevex.android.dxlamp_rtc.SwitchCameraResultListener;
import com.renrevex.android.dxlamp_rtc.video.SwitchCameraListener;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;

public final class CameraSwitchListener implements SwitchCameraListener {
    public final VideoCallManager manager;

    public CameraSwitchListener(VideoCallManager videoCallManager) {
        this.manager = videoCallManager;
    }

    @Override
    public final void switchCamera(String str, String str2, boolean z, SwitchCameraResultListener switchCameraResultListener) {
        // Only str2 and the camera name reach the server: true sends "front" and false sends
        // "top".
        this.manager.io2main(HttpRequest.getDxhLampApi().cameraSwitching(str2, z ? "front" : "top"), new CameraSwitchCallback(this.manager, switchCameraResultListener, z), false, false, false);
    }
}

/*
 * Click handler that switches the camera of the video call activity it was built with.
 */
package app.rtc.snapshot;

import android.view.View;

import com.renrevex.android.dxlamp_rtc.video.ui.videocall.TRTCVideoCallActivity;

public final class SwitchCameraListener implements View.OnClickListener {
    public void onClick(View v) {
        activity.switchCamera();
    }

    public SwitchCameraListener( final TRTCVideoCallActivity activity) {
        this.activity = activity;
    }

    public final TRTCVideoCallActivity activity;
}

/*
 * Click handler for a video call's snapshot button: it asks the RtcEngine singleton's snapshot
 * listener to snapshot the call between the activity's own user and the other user.
 */
package app.rtc.snapshot;

import android.view.View;

import com.renrevex.android.dxlamp_rtc.video.RtcEngine;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.BaseTrtcVideoCallActivity;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.TRTCVideoCallActivity;

import java.util.Objects;

public final class SnapshotClickListener implements View.OnClickListener {
    public final TRTCVideoCallActivity activity;

    @Override
    public final void onClick(View v) {
        BaseTrtcVideoCallActivity callActivity = this.activity;
        Objects.requireNonNull(callActivity);
        // With no snapshot listener registered the click does nothing; a null activity throws
        // NullPointerException before this check.
        if (RtcEngine.getInstance().getSnapshotVideoListener() != null) {
            RtcEngine.getInstance().getSnapshotVideoListener().snapshotVideo(callActivity.getSelfUserId(), callActivity.getotherUserId());
        }

    }

    public SnapshotClickListener( TRTCVideoCallActivity activity) {
        this.activity = activity;
    }
}

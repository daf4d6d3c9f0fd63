/*
 * Registered with RtcEngine by VideoCallManager; when the SDK reports a snapshot, it sends str2 to
 * the screenshot API via io2main, and ScreenshotCallback toasts any failure.
 */
package app.download.util;

import com.renrevex.android.dxlamp_rtc.video.SnapshotVideoListener;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;

public final class SnapshotUploader implements SnapshotVideoListener {
    public final VideoCallManager manager;

    public SnapshotUploader(VideoCallManager videoCallManager) {
        this.manager = videoCallManager;
    }

    @Override
    public final void snapshotVideo(String str, String str2) {
        this.manager.io2main(HttpRequest.getDxhLampApi().screenshot(str2), new ScreenshotCallback(this.manager), false, false, false);
    }
}

package app.download.util;

import com.renrevex.android.dxlamp_rtc.video.SnapshotVideoShowListener;
import com.lxj.xpopup.core.BasePopupView;

public final class SnapshotShowListener implements SnapshotVideoShowListener {
    public final VideoCallManager manager;

    public SnapshotShowListener(VideoCallManager videoCallManager) {
        this.manager = videoCallManager;
    }

    /**
     * Opens a preview of the image in str4 only when no viewer exists or the current one reports
     * false from isShow().
     */
    @Override
    public final void snapshotVideoCallback(String str, String str2, String str3, String str4) {
        VideoCallManager videoCallManager = this.manager;
        BasePopupView basePopupView = videoCallManager.imageViewer;
        if (basePopupView == null) {
            videoCallManager.showImagePreview(str4);
        } else if (!basePopupView.isShow()) {
            videoCallManager.showImagePreview(str4);
        }
    }
}

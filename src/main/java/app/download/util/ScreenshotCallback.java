/*
 * Result handler for the screenshot upload that SnapshotUploader sends through
 * VideoCallManager.io2main; the manager argument is accepted but not kept.
 */
package app.download.util;

import core.callback.ApiErrorCallback;
import com.hjq.toast.ToastUtils;

/**
 * Success is ignored; errors are shown through ToastUtils.show.
 */
public class ScreenshotCallback implements ApiErrorCallback {
    public ScreenshotCallback(VideoCallManager manager) {
    }

    @Override
    public void onSuccess(Object o) {
    }

    @Override
    public void onError(Exception e) {
        ToastUtils.show(e.getMessage());
    }
}

package app.download.util;

import app.net.callback.ApiErrorCallback;
import b.h.b.o_2;

/**
 * Success is ignored; errors are shown through o_2.b.
 */
public class ScreenshotCallback implements ApiErrorCallback {
    public ScreenshotCallback(VideoCallManager manager) {
    }

    @Override
    public void onSuccess(Object o) {
    }

    @Override
    public void onError(Exception e) {
        o_2.b(e.getMessage());
    }
}

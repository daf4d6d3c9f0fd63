/*
 * Run on the UI thread by VideoLoginCallback after login to start push messaging with the
 * manager's activity, read from its weak reference at run time.
 */
package app.download.util;

import com.renrevex.android.dxlampphone.push.PushMessage;

public final class PushInitTask implements Runnable {
    public final VideoLoginCallback callback;

    public PushInitTask(VideoLoginCallback videoLoginCallback) {
        this.callback = videoLoginCallback;
    }

    @Override
    public final void run() {
        PushMessage.getInstance().init(this.callback.manager.activityRef.get());
    }
}

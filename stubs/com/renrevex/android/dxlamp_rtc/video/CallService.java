// Stand-in for the calling module's background call service so the app's code runs: the real one
// keeps a Tencent signalling connection open for invitations. Here start/stop only mark whether an
// incoming invitation (TRTCCallingImpl.remoteInvite, a test's call) opens the call screen.
package com.renrevex.android.dxlamp_rtc.video;

import android.content.Context;

public class CallService {
    private static volatile boolean running;

    public static void start(Context context) {
        running = true;
    }

    public static void stop() {
        running = false;
    }

    public static boolean isRunning() {
        return running;
    }
}

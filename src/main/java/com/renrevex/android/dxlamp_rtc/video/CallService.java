// The calling module's call service: while the user is logged in to the calling service (start after
// login, stop at logout) TRTCCalling listens for call invitations, which open the call screen.
package com.renrevex.android.dxlamp_rtc.video;

import android.content.Context;

import com.renrevex.android.dxlamp_rtc.video.model.impl.TRTCCallingImpl;

public class CallService {
    private static volatile boolean running;

    public static void start(Context context) {
        // running only records calls to start and stop; nothing here checks it.
        running = true;
        TRTCCallingImpl.sharedInstance(context).listen(true);
    }

    public static void stop() {
        running = false;
        // sharedInstance never reads its context, so null is passed here.
        TRTCCallingImpl.sharedInstance(null).listen(false);
    }

    public static boolean isRunning() {
        return running;
    }
}

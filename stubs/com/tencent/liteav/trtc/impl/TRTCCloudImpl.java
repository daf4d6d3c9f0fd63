// Stand-in for Tencent TRTC's cloud engine so the app's code runs: the app only hands it API log
// lines, which go to android.util.Log.
package com.tencent.liteav.trtc.impl;

import android.util.Log;

public class TRTCCloudImpl {
    public void apiLog(String msg) {
        Log.i("TRTCCloud", msg);
    }
}

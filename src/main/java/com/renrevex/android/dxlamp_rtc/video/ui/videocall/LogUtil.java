/*
 * Thin wrappers over android.util.Log; the one-argument forms log under the fixed tag LogUtils.
 */
package com.renrevex.android.dxlamp_rtc.video.ui.videocall;

import android.util.Log;

public class LogUtil {
    private static String TAG = "LogUtils";

    public static void d(String tag,String msg){
        Log.d(tag,msg);
    }

    public static void e(String msg) {
        e(TAG,msg);
    }


    public static void d(String msg) {
        d(TAG,msg);
    }

    public static void e(String tag,String msg){
        Log.e(tag,msg);
    }

}

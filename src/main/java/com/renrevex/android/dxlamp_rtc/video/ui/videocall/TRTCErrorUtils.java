/*
 * Turns a call error code and raw message into the user-facing toast text, using a single format
 * resource for every code.
 */
package com.renrevex.android.dxlamp_rtc.video.ui.videocall;

import android.content.Context;

import com.renrevex.android.dxlamp_rtc.R;

public class TRTCErrorUtils {


    public static String getErrorContent(Context mContext, int errorCode, String errorMessage) {
        // Default text when the code is not listed below: the error string formatted with the code
        // and the caller's own message.
        String content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, errorMessage);
        // Each listed code swaps the caller's message for a fixed message, while the code itself
        // stays in the formatted text. For example, -1314 gives the error format with the
        // camera-permission message and ignores errorMessage.
        switch (errorCode) {
            // Codes -1314 to -1316 cover the camera: permission, failure to open, and the camera
            // being in use by another app.
            case -1314:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "打开摄像头失败，请开启照相机权限");
                break;
            case -1315:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "打开摄像头失败");
                break;
            case -1316:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "设备摄像头正在被占用中");
                break;
            // Codes -1317 to -1323 cover the microphone and the speaker: opening, being in use,
            // and stopping.
            case -1317:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "打开麦克风失败，请开启麦克风设备");
                break;
            case -1318:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "打开麦克风失败");
                break;
            case -1319:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "麦克风正在被占用中");
                break;
            case -1320:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "停止麦克风失败");
                break;
            case -1321:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "打开扬声器失败");
                break;
            case -1322:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "打开扬声器失败");
                break;
            case -1323:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "停止扬声器失败");
                break;
            // -1301 and -1302 reuse the same open-camera and open-microphone messages as the codes
            // above.
            case -1301:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "打开摄像头失败");
                break;
            case -1302:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "打开麦克风失败");
                break;
            // The 33xx codes cover entering and leaving the room. -3308 asks the user to check the
            // network after the entry request times out.
            case -3301:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "进入房间失败");
                break;
            case -3308:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "请求进房超时，请检查网络");
                break;
            case -3325:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "退出房间失败");
                break;
            // -100013 gets a service-unavailable message.
            case -100013:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "当前服务不可用，请检查");
                break;
            // -3316 to -3320 all share the same room-entry failure message as -3301.
            case -3316:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "进入房间失败");
                break;
            case -3317:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "进入房间失败");
                break;
            case -3318:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "进入房间失败");
                break;
            case -3319:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "进入房间失败");
                break;
            case -3320:
                content = mContext.getString(R.string.trtccalling_toast_call_error_msg, errorCode, "进入房间失败");
                break;
        }

        // The result is never null, because every path formats the same resource string.
        return content;
    }

}

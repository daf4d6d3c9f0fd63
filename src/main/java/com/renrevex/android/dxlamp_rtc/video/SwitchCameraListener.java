package com.renrevex.android.dxlamp_rtc.video;

import com.renrevex.android.dxlamp_rtc.SwitchCameraResultListener;

/**
 * The implementer performs the camera switch and must report the outcome through resultListener,
 * or the caller gets no result.
 */
public interface SwitchCameraListener {

    /**
     * * switchCamera
     * * @param mIsFrontCamera 当前摄像头状态 默认true为前置，false后置
     * * @param resultListener 结果返回,true为成功，false为失败
     */
    void switchCamera(String fromId, String toId,boolean mIsFrontCamera, SwitchCameraResultListener resultListener);

}

package com.renrevex.android.dxlamp_rtc;

/** Answer to a camera switch request sent to the lamp (see video.SwitchCameraListener). */
public interface SwitchCameraResultListener {
    /**
     * The flag alone doesn't say success; which method runs does.
     */
    void switchCameraFaild(boolean isFrontCamera);

    void switchCameraSuc(boolean isFrontCamera);
}

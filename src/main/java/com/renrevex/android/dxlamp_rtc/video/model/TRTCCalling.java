// The calling module's call API (its copy of TUICalling's TRTCCalling); TRTCCallingImpl implements it.
// Delegate is how the call screen hears what the other end does.
package com.renrevex.android.dxlamp_rtc.video.model;

import android.content.Context;
import android.view.View;

import com.renrevex.android.dxlamp_rtc.video.model.impl.TRTCCallingImpl;

public abstract class TRTCCalling {
    /** Events from the other end of the call (all on the main thread). */
    public interface Delegate {
        void onUserEnter(String userId);

        void onReject(String userId);

        void onNoResp(String userId);

        void onLineBusy(String userId);

        void onCallingTimeout();

        void onCallingCancel();

        void onCallEnd();
    }

    /**
     * This always returns the single TRTCCallingImpl; the context plays no part in choosing it.
     */
    public static TRTCCalling sharedInstance(Context context) {
        return TRTCCallingImpl.sharedInstance(context);
    }

    /**
     * Only one delegate is held, so a newer call screen replaces the older one's.
     */
    public abstract void setDelegate(Delegate delegate);

    public abstract Delegate getDelegate();

    public abstract void call(String userId);

    public abstract void accept();

    public abstract void reject();

    public abstract void hangup();

    /**
     * True only in IDLE; an invitation that arrives in any other state is rejected as line busy.
     */
    public abstract boolean isIdle();

    public abstract void openCamera(boolean isFrontCamera, View view);

    public abstract void closeCamera();

    public abstract void switchCamera(boolean isFrontCamera);

    public abstract void setMicMute(boolean mute);
}

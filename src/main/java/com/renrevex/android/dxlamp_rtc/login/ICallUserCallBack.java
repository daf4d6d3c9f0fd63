package com.renrevex.android.dxlamp_rtc.login;

/** Told when the user on the other end of an outgoing call changes (caller name, callee, avatar). */
public interface ICallUserCallBack {
    void onCallOutUserChange(String fremembercode, String toremembercode, String status);
}

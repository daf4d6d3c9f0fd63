package com.renrevex.android.dxlamp_rtc.login.bean;

/** A call participant: the logged-in user or the other end of a call. */
public class UserModel {
    public String userId;
    public String userName;
    public String userAvatar;

    /**
     * The no-argument form leaves every field null; call screens fall back to it when an intent
     * extra is missing.
     */
    public UserModel() {
    }

    public UserModel(String userId, String userName, String userAvatar) {
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }
}

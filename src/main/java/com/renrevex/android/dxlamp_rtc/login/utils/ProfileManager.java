// The calling module's login holder: logs the user in to Tencent IM (the stand-in in
// stubs/com/tencent answers without a server), keeps the logged-in user and answers the caller's
// ActionCallback. The UserSig the Tencent console issues for appId is not in the tree, so none is
// sent.
package com.renrevex.android.dxlamp_rtc.login.utils;

import android.content.Context;

import com.renrevex.android.dxlamp_rtc.login.bean.UserModel;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public class ProfileManager {
    public interface ActionCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }

    private static final ProfileManager INSTANCE = new ProfileManager();
    private Context context;
    /**
     * Both fields are volatile because SDK callbacks write them and any thread may read them
     * without locking.
     */
    private volatile UserModel userModel;
    private volatile boolean login;

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    public void initContext(Context context) {
        this.context = context;
    }

    public void login(int appId, final String userId, final ActionCallback callback) {
        V2TIMManager.getInstance().login(userId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The display name defaults to the id, and the avatar stays empty until
                // updateCurrentUser.
                userModel = new UserModel(userId, userId, "");
                // userModel is written before login, so a thread that sees isLogin() true also
                // finds the user.
                login = true;
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                // A failed login leaves the earlier user and flag as they were.
                if (callback != null) callback.onFailed(code, desc);
            }
        });
    }

    public boolean isLogin() {
        return login;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    /**
     * The argument order differs from UserModel's constructor: the icon comes before the name
     * here.
     */
    public void updateCurrentUser(String userId, String iconUrl, String userName) {
        userModel = new UserModel(userId, userName, iconUrl);
    }

    public void logout(final ActionCallback callback) {
        // Local state is cleared before the server answers, so isLogin() is false even when logout
        // then fails.
        login = false;
        userModel = null;
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onFailed(code, desc);
            }
        });
    }
}

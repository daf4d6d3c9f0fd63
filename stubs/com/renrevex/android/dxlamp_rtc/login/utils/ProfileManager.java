// Stand-in for the calling module's login to Tencent IM/TRTC so the app's code runs: there is no
// Tencent server here. login answers success through the callback on the main thread (failure only
// for an empty user id) and keeps the logged-in user; logout answers success.
package com.renrevex.android.dxlamp_rtc.login.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.renrevex.android.dxlamp_rtc.login.bean.UserModel;

public class ProfileManager {
    public interface ActionCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }

    private static final ProfileManager INSTANCE = new ProfileManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private volatile UserModel userModel;
    private volatile boolean login;

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    public void initContext(Context context) {
        this.context = context;
    }

    public void login(int appId, final String userId, final ActionCallback callback) {
        main.post(() -> {
            if (TextUtils.isEmpty(userId)) {
                if (callback != null) callback.onFailed(-1, "empty user id");
                return;
            }
            userModel = new UserModel(userId, userId, "");
            login = true;
            if (callback != null) callback.onSuccess();
        });
    }

    public boolean isLogin() {
        return login;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void updateCurrentUser(String userId, String iconUrl, String userName) {
        userModel = new UserModel(userId, userName, iconUrl);
    }

    public void logout(final ActionCallback callback) {
        login = false;
        userModel = null;
        main.post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }
}

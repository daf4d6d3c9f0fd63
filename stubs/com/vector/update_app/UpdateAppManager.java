// Replacement for update-app's UpdateAppManager (com.vector.update_app), written from the app's
// calls: the settings of one update check (from its Builder) and processData, which parses the
// server's answer and hands a new version to UpdateCallback.hasNewApp.
package com.vector.update_app;

import android.app.Activity;

import com.vector.update_app.listener.IUpdateDialogFragmentListener;

public class UpdateAppManager {
    public static final String TAG = "UpdateAppManager";
    public final Activity activity;
    public final HttpManager httpManager;
    public final String updateUrl;
    public final int themeColor;
    public final int topPic;
    public final String appKey;
    public final String targetPath;
    public final IUpdateDialogFragmentListener updateDialogFragmentListener;
    /** The last answer parsed by processData. */
    public UpdateAppBean updateApp;

    public UpdateAppManager(Builder builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
        themeColor = builder.themeColor;
        topPic = builder.topPic;
        appKey = builder.appKey;
        targetPath = builder.targetPath;
        updateDialogFragmentListener = builder.updateDialogFragmentListener;
    }

    public void processData(String json, UpdateCallback callback) {
        try {
            updateApp = callback.parseJson(json);
            if (updateApp != null && updateApp.isUpdate()) callback.hasNewApp(updateApp, this);
            else callback.noNewApp("没有新版本");
        } catch (Exception e) {
            e.printStackTrace();
            callback.noNewApp(String.format("解析自定义更新配置消息出错[%s]", e.getMessage()));
        }
    }

    public static class Builder {
        public Activity activity;
        public HttpManager httpManager;
        public String updateUrl;
        public int themeColor;
        public int topPic;
        public String appKey;
        public String targetPath;
        public IUpdateDialogFragmentListener updateDialogFragmentListener;
    }

    /** Answer of the version request: its json goes to processData. */
    public static class CheckNewAppCallback implements HttpManager.Callback {
        public final UpdateAppManager manager;
        public final UpdateCallback callback;

        public CheckNewAppCallback(UpdateAppManager manager, UpdateCallback callback) {
            this.manager = manager;
            this.callback = callback;
        }

        @Override
        public void onResponse(String result) {
            if (result != null) manager.processData(result, callback);
        }

        @Override
        public void onError(String error) {
            callback.noNewApp(error);
        }
    }
}

/*
 * Sets up the app only in its main process: it registers activity tracking, configures toasts and
 * pre-initialises analytics, then runs the full SDK setup only when the stored privacy flag is
 * true. initSdks configures the RTC engine, utility and popup libraries. It then wires one threat
 * callback that finishes every tracked activity and kills the process, fired when the app is
 * debuggable, when the trace check reports true, or from a background watcher. Last, it sets up
 * analytics and crash reporting. logout and that callback both rely on the ActivityStack that
 * onCreate registers.
 */
package com.renrevex.android.dxlampphone;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import lib.net.http.core.AppConfig;
import app.crash.CrashInfoCallback;
import app.download.util.ActivityStack;
import app.download.util.AppPrefs;
import app.download.util.DebugWatcher;
import app.download.util.ThreatListener;
import app.download.util.VideoCallManager;
import app.ui.submit.MessageViewFactory;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import app.util.StringUtils;

import com.blankj.utilcode.util.Utils;
import com.renrevex.android.dxlamp_rtc.video.RtcEngine;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;

import java.util.List;

public class App extends Application {
    /**
     * Assigned only after the main-process check passes, so it stays null in every other process
     * of the app.
     */
    public static App instance;

    /**
     * Run from onCreate only once the privacy flag is set; being public, it can also be run later,
     * once the user agrees.
     */
    public void initSdks() {
        AppConfig.Holder.INSTANCE.debug = false;

        VideoCallManager.getInstance();
        RtcEngine.getInstance().initApp(this);
        RtcEngine.getInstance()
                .setFrontDefault(true)
                .setLamp(false)
                .init(this, R.string.dao_rtc_appid, "app", "applamp2-android");

        Utils.init(this);

        XPopup.setIsLightStatusBar(true);
        XPopup.setAnimationDuration(150);
        XPopup.setPrimaryColor(getResources().getColor(R.color.holo_orange_light));
        // 检测到风险时关闭所有页面并结束进程
        ThreatListener callback = new ThreatListener() {
            @Override
            public void onThreatDetected(String threatMessage) {
                ActivityStack.getInstance().finishAll();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        };
        boolean debug = false;
        try {
            // Tests the debuggable bit: with that bit set in flags the AND is non-zero and debug
            // becomes true; any exception leaves it false.
            debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }
        if (debug) {
            callback.onThreatDetected("已被动态调试");
        }
        // The watcher gets the same callback, so a threat it finds later also closes every
        // activity and ends the process.
        new Thread(new DebugWatcher(callback), "SafeGuardThread").start();

        if (StringUtils.isTraced()) {
            callback.onThreatDetected("已被其他恶意进程跟踪");
        }

        // 初始化参数依次为 this, AppKey, Channel
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "lamp", UMConfigure.DEVICE_TYPE_PHONE, "");
        //日志开关
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMCrash.registerUMCrashCallback(new CrashInfoCallback(this));
        // 无 openId 时使用设备序列号
        MobclickAgent.onProfileSignIn(TextUtils.isEmpty(DxStore.getUserInfo().getOpenId() + "") ? Build.SERIAL : DxStore.getUserInfo().getOpenId() + "");
    }

    public void logout(boolean force) {
        // The call session is closed before the account data is cleared.
        VideoCallManager.getInstance().logout();
        DxStore.clearAccount(force);
        // Login is started before the others are finished, so the finish call can keep that login
        // screen open.
        LoginActivity.start(this);
        ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // The list can be null; processName then stays null and setup is skipped below.
        List<ActivityManager.RunningAppProcessInfo> processList = am.getRunningAppProcesses();
        if (processList != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : processList) {
                if (processInfo.pid == pid) {
                    processName = processInfo.processName;
                    break;
                }
            }
        }
        // 只在主进程中初始化
        if (processName == null || !processName.equals("com.renrevex.android.dxlampphone")) {
            return;
        }

        instance = this;
        AppPrefs.SELF.appContext=this;
        // Registering here lets ActivityStack track every activity that logout and the threat
        // callback later finish.
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        ToastUtils.init(this);
        ToastUtils.setStyle(new MessageViewFactory());

        // Runs whether or not the user has agreed; full analytics init waits for initSdks.
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "lamp");

        // 用户已同意隐私说明后才初始化第三方 SDK
        if (AppPrefs.SELF.getBoolean("DXH_PRIVACY_NOTE")) {
            initSdks();
        }
    }




}

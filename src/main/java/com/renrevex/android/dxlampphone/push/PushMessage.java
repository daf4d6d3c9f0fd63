/*
 * Sets up the push channel for the device brand, links each channel's token to Tencent IM offline
 * push, and carries a notification's "ext" payload into the app's activities. init may prompt for
 * notifications and then runs initPush on a background thread, which registers the brand's SDK and
 * then XGPushManager. When that succeeds, addConfig hands each brand's token to imLinkPushId,
 * which sends non-empty ones with the brand's businessID. The Xiaomi, OPPO and Meizu tokens arrive
 * asynchronously into fields of the getInstance singleton, so only tokens already stored when
 * addConfig runs get linked.
 */
package com.renrevex.android.dxlampphone.push;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.util.StringUtils;
import app.push.permission.NotificationSettingsClickListener;
import app.push.permission.PushPermissionCallback;
import app.ui.dialog.DialogClickWrapper;
import app.ui.dialog.MessageDialog;
import com.hjq.permissions.XXPermissions;

import com.blankj.utilcode.util.RomUtils;
import com.renrevex.android.dxlampphone.ui.MainActivity;
import com.renrevex.android.dxlampphone.ui.welcome.WelcomeActivity;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.hms.aaid.HmsInstanceId;
import com.meizu.cloud.pushsdk.PushManager;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.imsdk.utils.IMFunc;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

import androidx.core.app.NotificationManagerCompat;

public class PushMessage {

    /**
     * Shared log tag, also used by the vendor receiver classes in this package.
     */
    public static final String TAG = "PushMessage";
    public static final int TencentImAppid = 1400528347;
    /**
     * Created lazily by getInstance; the receivers write tokens into this one instance.
     */
    private static PushMessage mPushMessage;

    /**
     * Tokens start empty so that imLinkPushId skips a brand whose token has not arrived; XimiToken
     * is set by XiaoMiMessageReceiver and OppoToken by the register callback in initPush.
     */
    private String XimiToken = "";
    private String OppoToken = "";

    /**
     * Written by MEIZUPushReceiver.onRegisterStatus.
     */
    private String MeiZuToken = "";

    /**
     * 推送通道服务器后台
     */
    public enum PushConfig {
        /**
         * Each constant's businessID goes into V2TIMOfflinePushConfig in imLinkPushId, while
         * initPush passes the id, key and secret strings to the brand SDK and XGPushConfig.
         */
        XiaoMi(17507, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY", ""),
        HuaWei(17508, "YOUR_HUAWEI_APP_ID", "", ""),
        Vivo(17597, "YOUR_VIVO_APP_ID", "YOUR_VIVO_APP_KEY", ""),
        MeiZu(17607, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY", ""),
        Oppo(17615, "YOUR_OPPO_APP_ID", "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        public long businessID;
        public String appId;
        public String appKey;
        public String appSecret;

        PushConfig(long businessID, String appId, String appKey, String appSecret) {
            this.businessID = businessID;
            this.appId = appId;
            this.appKey = appKey;
            this.appSecret = appSecret;
        }
    }

    /**
     * A null activity returns without doing anything.
     */
    public void init(final Activity context) {
        if (context == null) {
            return;
        }
        // OPPO ROMs first request storage permission and defer the notification prompt and push
        // setup to onPermissionResult; other devices do both at once.
        if (RomUtils.isOppo()) {
            // 如果是OPPO 手机，需要特殊处理
            final XXPermissions permissionChecker = XXPermissions.with(context);
            permissionChecker.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionChecker.request(new PushPermissionCallback(this, context));
        } else {
            openNotify(context);
            startInitPush(context);
        }
    }

    /**
     * Continues init's work only when allGranted is true; on a denial push is not set up here and
     * nothing retries, and the permissions list is not read.
     */
    public void onPermissionResult(Activity context, List permissions, boolean allGranted) {
        if (allGranted) {
            openNotify(context);
            startInitPush(context);
        }
    }

    /**
     * Each call starts a new thread, so calling init twice repeats all registrations.
     */
    private void startInitPush(Context context) {
        new Thread(() -> {
            initPush(context);
        }).start();
    }

    /**
     * Shows the dialog only when notifications are disabled and returns without waiting, so push
     * setup proceeds whatever the user chooses; only the right button gets a listener here,
     * wrapped in DialogClickWrapper.
     */
    private void openNotify(Activity context) {
        NotificationManagerCompat checker = NotificationManagerCompat.from(context);
        if (!checker.areNotificationsEnabled()) {
            //执行打开通知意图
            MessageDialog messageDialog = new MessageDialog(context);
            messageDialog.binding.leftLabel.setText("提示");
            messageDialog.binding.leftButton.setText("取消");
            messageDialog.binding.rightButton.setText("确定");
            messageDialog.binding.rightLabel.setText("打开允许通知获取离线消息通知？");
            NotificationSettingsClickListener listener = new NotificationSettingsClickListener(context);
            messageDialog.binding.rightButton.setOnClickListener(new DialogClickWrapper(messageDialog, listener));
            messageDialog.show();
        }
    }

    /**
     * No null check; a null token is later skipped by imLinkPushId.
     */
    public void setXimiToken(String token) {
        XimiToken = token;
    }

    public void setMeiZuToken(String token) {
        MeiZuToken = token;
    }

    /**
     * Called only from the XGPushManager success callback; the Huawei and Vivo tokens are read
     * from their SDKs at this moment, the others from the fields, and a token stored after this
     * call is not linked again by this class.
     */
    private void addConfig(Context context) {
        imLinkPushId(PushConfig.HuaWei, HmsInstanceId.getInstance(context.getApplicationContext()).getToken());
        imLinkPushId(PushConfig.XiaoMi, XimiToken);
        imLinkPushId(PushConfig.Oppo, OppoToken);
        imLinkPushId(PushConfig.Vivo, PushClient.getInstance(context).getRegId());
        imLinkPushId(PushConfig.MeiZu, MeiZuToken);
    }

    /**
     * Runs off the main thread; the brand checks are separate ifs, so on a typical device only the
     * matching SDK registers, and XGPushManager registration always follows.
     */
    private void initPush(Context context) {
        // 开启调试模式
        XGPushConfig.enableDebug(context, true);
        // 开启辅助推送
        XGPushConfig.enableOtherPush(context, true);
        if (IMFunc.isBrandXiaoMi()) {
            //小米
            PushConfig pushConfig = PushConfig.XiaoMi;
            XGPushConfig.setMiPushAppId(context, pushConfig.appId);
            XGPushConfig.setMiPushAppKey(context, pushConfig.appKey);
            // XiaoMiMessageReceiver receives the register result and stores the token through
            // setXimiToken.
            MiPushClient.registerPush(context, pushConfig.appId, pushConfig.appKey);
        }
        if (IMFunc.isBrandVivo()) {
            //vivo
            PushClient.getInstance(context).initialize();
            PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    StringUtils.log("vivo  turnOnPush：", state, TAG);
                }
            });
        }
        if (IMFunc.isBrandOppo()) {
            //Oppo
            PushConfig pushConfig = PushConfig.Oppo;
            XGPushConfig.setOppoPushAppId(context, pushConfig.appKey);
            XGPushConfig.setOppoPushAppKey(context, pushConfig.appSecret);
            // The OPPO token arrives asynchronously in onRegister; the other callbacks ignore
            // their results.
            HeytapPushManager.init(context, true);
            HeytapPushManager.register(context, pushConfig.appKey, pushConfig.appSecret, new ICallBackResultService() {
                @Override
                public void onRegister(int i, String s) {
                    Log.d(TAG, "oppo onRegister token: " + s);
                    // If the XGPushManager success callback ran before this, the OPPO token is not
                    // linked to IM.
                    OppoToken = s;
                }

                @Override
                public void onUnRegister(int i) {

                }

                @Override
                public void onGetPushStatus(int i, int i1) {

                }

                @Override
                public void onGetNotificationStatus(int i, int i1) {

                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSetPushTime(int i, String s) {

                }
            });
        }
        if (IMFunc.isBrandMeizu()) {
            //魅族-
            PushConfig pushConfig = PushConfig.MeiZu;
            XGPushConfig.setMzPushAppId(context, pushConfig.appId);
            XGPushConfig.setMzPushAppKey(context, pushConfig.appKey);
            // The result arrives in MEIZUPushReceiver.onRegisterStatus, which stores the push id.
            PushManager.register(context, pushConfig.appId, pushConfig.appKey);
        }

        // Runs for every brand; only success triggers addConfig, so a failure is logged and no
        // token is linked.
        XGPushManager.registerPush(context,
                new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        Log.d(TAG, "注册成功，设备token为：" + data);
                        addConfig(context);
                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        Log.d(TAG, "注册失败，错误码：" + errCode + ",错误信息：" + msg);
                    }
                });
    }

    /**
     * A null or empty token returns without contacting IM; for example
     * imLinkPushId(PushConfig.MeiZu, "") does nothing, while a non-empty token is sent with
     * businessID 17607. The outcome is only logged.
     */
    public void imLinkPushId(PushConfig pushConfig, String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Log.d(TAG, String.format("获取%s token：%s", pushConfig.name(), token));

        V2TIMOfflinePushConfig v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(pushConfig.businessID, token);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, String.format("注册%s onSuccess", pushConfig.name()));
            }

            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, String.format("注册%s onError：%s", pushConfig.name(), msg));
            }
        });
    }

    /**
     * Returns "" only for a null intent or no extras; when extras exist without "ext",
     * Bundle.getString gives null.
     */
    public static String getPushMessage(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                return bundle.getString("ext");
            }
        }
        return "";
    }

    /**
     * Resets the app icon badge count through XGPushConfig.
     */
    public static void changeBadge(Context context) {
        XGPushConfig.resetBadgeNum(context);
    }

    /**
     * The "ext" key is added only for a non-empty message, and no FLAG_ACTIVITY_NEW_TASK is set,
     * unlike openApp, so the context should be an Activity.
     */
    public static void startMain(Context context, String message) {
        Intent intent = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(message)) {
            bundle.putString("ext", message);
            Log.d(TAG, "enter app message: " + message);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * A null or empty payload yields an empty bundle, so the started activity finds no "ext" key.
     */
    public static Bundle createBundle(String messageExt) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(messageExt)) {
            return bundle;
        }
        bundle.putString("ext", messageExt);
        return bundle;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the receivers launch WelcomeActivity from a non-Activity
     * context.
     */
    public static void openApp(Context context, String messageExt) {
        Intent newIntent = new Intent(context, WelcomeActivity.class);
        newIntent.putExtras(createBundle(messageExt));
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(newIntent);
    }

    /**
     * Double-checked lazy creation: the inner null check stops two threads from both creating an
     * instance.
     */
    public static PushMessage getInstance() {
        if (mPushMessage == null) {
            synchronized (PushMessage.class) {
                if (mPushMessage == null) {
                    mPushMessage = new PushMessage();
                }
            }
        }
        return mPushMessage;
    }
}

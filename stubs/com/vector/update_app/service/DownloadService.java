// Replacement for update-app's DownloadService (com.vector.update_app.service), written from the
// app's calls: a bound Service whose DownloadBinder.start() downloads the apk through the
// bean's HttpManager into its target path. FileDownloadCallBack shows the progress in a
// notification (unless dismissNotificationProgress) and tells the DownloadCallback (the dialog);
// when done it installs the apk at once when the app is in the foreground, else posts a
// "tap to install" notification; then the service stops.
package com.vector.update_app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.vector.update_app.HttpManager;
import com.vector.update_app.R;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.ExceptionHandlerHelper;
import com.vector.update_app.utils.AppUpdateUtils;

import java.io.File;

public class DownloadService extends Service {
    private static final int NOTIFY_ID = 0;
    private static final String CHANNEL_ID = "app_update_id";
    public static boolean isRunning = false;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder builder;
    public boolean dismissNotificationProgress;
    private final DownloadBinder binder = new DownloadBinder();

    /** What the download tells the update dialog. */
    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long totalSize);

        /** True when the dialog shows its own install button. */
        boolean onFinish(File file);

        void onError(String msg);

        /** True when the dialog started the installer. */
        boolean onInstallAppAndAppOnForeground(File file);
    }

    public static void bindService(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, DownloadService.class);
        context.startService(intent);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        isRunning = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        isRunning = false;
        return super.onUnbind(intent);
    }

    public class DownloadBinder extends Binder {
        public void start(UpdateAppBean updateApp, DownloadCallback callback) {
            isRunning = true;
            dismissNotificationProgress = updateApp.dismissNotificationProgress;
            String url = updateApp.apk_file_url;
            FileDownloadCallBack fileCallback = new FileDownloadCallBack(callback);
            if (TextUtils.isEmpty(url)) {
                fileCallback.onError("新版本下载路径错误");
                return;
            }
            String name = url.substring(url.lastIndexOf('/') + 1);
            if (!name.endsWith(".apk")) name = "update.apk";
            String path = TextUtils.isEmpty(updateApp.targetPath) ? getCacheDir().getAbsolutePath() : updateApp.targetPath;
            if (!TextUtils.isEmpty(updateApp.new_version)) path = path + File.separator + updateApp.new_version;
            HttpManager http = updateApp.httpManager != null ? updateApp.httpManager : new HttpManager() {
            };
            http.download(url, path, name, fileCallback);
        }
    }

    /** Stops the service after a download ended. */
    public void close() {
        stopSelf();
        isRunning = false;
    }

    public class FileDownloadCallBack implements HttpManager.FileCallback {
        public final DownloadService service = DownloadService.this;
        public final DownloadCallback callback;
        /** Last percentage shown. */
        public int oldRate = 0;

        public FileDownloadCallBack(DownloadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onBefore() {
            if (!dismissNotificationProgress) {
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "app_update_channel", NotificationManager.IMPORTANCE_HIGH);
                    channel.enableVibration(false);
                    channel.enableLights(false);
                    notificationManager.createNotificationChannel(channel);
                }
                builder = new NotificationCompat.Builder(service, CHANNEL_ID)
                        .setContentTitle("开始下载")
                        .setContentText("正在连接服务器")
                        .setSmallIcon(R.mipmap.lib_update_app_update_icon)
                        .setOngoing(true)
                        .setAutoCancel(true)
                        .setWhen(System.currentTimeMillis());
                notificationManager.notify(NOTIFY_ID, builder.build());
            }
            if (callback != null) callback.onStart();
        }

        @Override
        public void onProgress(float progress, long total) {
            int rate = Math.round(progress * 100);
            if (oldRate == rate) return;
            if (callback != null) callback.onProgress(progress, total);
            if (builder != null) {
                builder.setContentTitle("正在下载：" + AppUpdateUtils.getAppName(service))
                        .setContentText(rate + "%")
                        .setProgress(100, rate, false)
                        .setWhen(System.currentTimeMillis());
                notificationManager.notify(NOTIFY_ID, builder.build());
            }
            oldRate = rate;
        }

        @Override
        public void onError(String msg) {
            Toast.makeText(service, "更新新版本出错，" + msg, Toast.LENGTH_SHORT).show();
            ExceptionHandler handler = ExceptionHandlerHelper.getInstance();
            if (handler != null) handler.onException(new Exception(msg));
            if (callback != null) callback.onError(msg);
            notificationManager.cancel(NOTIFY_ID);
            close();
        }

        @Override
        public void onResponse(File file) {
            if (callback != null) callback.onFinish(file);
            if (AppUpdateUtils.isAppOnForeground(service) || builder == null) {
                notificationManager.cancel(NOTIFY_ID);
                if (callback == null || !callback.onInstallAppAndAppOnForeground(file)) {
                    AppUpdateUtils.installApp(service, file);
                }
            } else {
                Intent install = AppUpdateUtils.getInstallAppIntent(service, file);
                PendingIntent tap = install == null ? null : PendingIntent.getActivity(service, 0, install,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.setContentIntent(tap)
                        .setContentTitle(AppUpdateUtils.getAppName(service))
                        .setContentText("下载完成，请点击安装")
                        .setProgress(0, 0, false)
                        .setOngoing(false)
                        .setDefaults(NotificationCompat.DEFAULT_ALL);
                notificationManager.notify(NOTIFY_ID, builder.build());
            }
            close();
        }
    }
}

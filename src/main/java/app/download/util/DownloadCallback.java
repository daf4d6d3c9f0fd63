/*
 * Drives an app-update download from the HTTP file callback and mirrors it in the update service's
 * notification and the update dialog. uiCallback must be a DownloadService.FileDownloadCallBack,
 * and its inner callback, when present, an UpdateDialogFragment.ProgressCallback, since every
 * method casts to these types. onBefore shows a connecting notification and the progress bar,
 * onError picks a message, resets or dismisses the dialog and closes the service, and onResponse
 * hands the file to the dialog and then installs it or posts a tap-to-install notification. All
 * three use notification id 0, so each replaces or cancels the same entry.
 */
package app.download.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONException;
import com.vector.update_app.HttpManager;
import com.vector.update_app.R;
import com.vector.update_app.UpdateDialogFragment;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.utils.AppUpdateUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import androidx.core.app.NotificationCompat;

public class DownloadCallback extends FileCallBack {
    /**
     * Service-side callback, cast on each use to reach the DownloadService and the dialog's
     * progress holder.
     */
    public final HttpManager.FileCallback uiCallback;

    /**
     * destFileDir and destFileName go to FileCallBack, which writes the downloaded file there;
     * owner is not kept.
     */
    public DownloadCallback(UpdateChecker owner, String destFileDir, String destFileName, HttpManager.FileCallback uiCallback) {
        super(destFileDir, destFileName);
        this.uiCallback = uiCallback;
    }

    /**
     * Runs before the request starts, posting a "connecting" notification unless the service flag
     * dismissNotificationProgress is set, then shows the dialog's progress bar.
     */
    public void onBefore(Request request, int id) {
        HttpManager.FileCallback updateListener = this.uiCallback;
        DownloadService.FileDownloadCallBack serviceCallback = (DownloadService.FileDownloadCallBack) updateListener;
        DownloadService service = serviceCallback.service;
        if (!service.dismissNotificationProgress) {
            String str = "正在连接服务器";
            if (Build.VERSION.SDK_INT >= 26) {
                // From API 26 a notification must name a channel, so the channel is created before
                // the builder uses "app_update_id"; vibration and lights are turned off for it.
                NotificationChannel channel = new NotificationChannel("app_update_id", "app_update_channel", 4);
                channel.enableVibration(false);
                channel.enableLights(false);
                service.notificationManager.createNotificationChannel(channel);
            }
            service.builder = new NotificationCompat.Builder(service, "app_update_id");
            service.builder.setContentTitle("开始下载");
            service.builder.setContentText(str);
            service.builder.setSmallIcon(R.mipmap.lib_update_app_update_icon);
            Drawable applicationIcon = null;
            try {
                applicationIcon = service.getPackageManager().getApplicationIcon(service.getPackageName());
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Draws the app icon at its intrinsic size into a bitmap for the large icon, choosing
            // the bitmap config from the icon's opacity.
            Bitmap bitmap = Bitmap.createBitmap(applicationIcon.getIntrinsicWidth(), applicationIcon.getIntrinsicHeight(), applicationIcon.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            applicationIcon.setBounds(0, 0, applicationIcon.getIntrinsicWidth(), applicationIcon.getIntrinsicHeight());
            applicationIcon.draw(canvas);
            service.builder.setLargeIcon(bitmap);
            // Ongoing keeps the user from swiping the entry away while the download runs.
            service.builder.setOngoing(true);
            service.builder.setAutoCancel(true);
            service.builder.setWhen(System.currentTimeMillis());
            service.notificationManager.notify(0, service.builder.build());
        }
        DownloadService.DownloadCallback progressListener = serviceCallback.callback;
        // The progress bar replaces the OK button for the download, unless the dialog is already
        // being removed.
        if (progressListener != null) {
            UpdateDialogFragment.ProgressCallback holder = (UpdateDialogFragment.ProgressCallback) progressListener;
            if (!holder.fragment.isRemoving()) {
                UpdateDialogFragment updateDialog = holder.fragment;
                updateDialog.progressBar.setVisibility(View.VISIBLE);
                updateDialog.updateOkButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e, int id) {
        String str;
        HttpManager.FileCallback updateListener = this.uiCallback;
        // Exception type is checked before the HTTP status, so a timeout reports as a timeout even
        // when a response exists; with only a status, 500 and up, 400 to 499 and anything else
        // give three messages, e.g. code 302 yields the unknown-error text with "code = 302".
        if (e instanceof SocketTimeoutException) {
            str = "网络连接超时，请稍候重试";
        } else if (e instanceof JSONException) {
            str = "json转化异常";
        } else if (e instanceof ConnectException) {
            str = "服务器网络异常或宕机，请稍候重试";
        } else if (response != null) {
            int code = response.code();
            if (code >= 500) {
                str = "服务器异常，请稍候重试";
            } else if (code >= 400 && code < 500) {
                str = "接口异常，请稍候重试";
            } else {
                str = String.format("未知异常 code = %d，请稍候重试", Integer.valueOf(code));
            }
        } else {
            // Reached when no exception type matched and there is no response.
            str = "未知异常，请稍候重试";
        }
        DownloadService.FileDownloadCallBack serviceCallback = (DownloadService.FileDownloadCallBack) updateListener;
        Toast.makeText(serviceCallback.service, "更新新版本出错，" + str, 0).show();
        DownloadService.DownloadCallback progressListener = serviceCallback.callback;
        if (progressListener != null) {
            UpdateDialogFragment.ProgressCallback holder = (UpdateDialogFragment.ProgressCallback) progressListener;
            UpdateDialogFragment updateDialog = holder.fragment;
            // When updateApp.constraint is set the dialog stays open and offers a retry button, otherwise it is
            // dismissed.
            if (updateDialog.updateApp.constraint) {
                updateDialog.progressBar.setProgress(0);
                updateDialog.progressBar.setVisibility(View.GONE);
                updateDialog.updateOkButton.setText("重新下载");
                updateDialog.updateOkButton.setVisibility(View.VISIBLE);
                updateDialog.updateOkButton.setOnClickListener(new UpdateDialogFragment.RetryListener(updateDialog));
            } else if (!updateDialog.isRemoving()) {
                holder.fragment.dismissAllowingStateLoss();
            }
        }
        // Cancelling notification 0 removes the connecting or progress entry; any exception from
        // cancel or close is printed and swallowed so the error path finishes.
        try {
            serviceCallback.service.notificationManager.cancel(0);
            serviceCallback.service.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onResponse(File obj, int id) {
        File file = (File) obj;
        final HttpManager.FileCallback updateListener = this.uiCallback;
        DownloadService.FileDownloadCallBack serviceCallback = (DownloadService.FileDownloadCallBack) updateListener;
        DownloadService.DownloadCallback progressListener = serviceCallback.callback;
        // While the dialog is still attached, a forced update keeps it and shows the install
        // button for this file, and an optional update dismisses it.
        if (progressListener != null) {
            UpdateDialogFragment.ProgressCallback holder = (UpdateDialogFragment.ProgressCallback) progressListener;
            if (!holder.fragment.isRemoving()) {
                UpdateDialogFragment updateDialog = holder.fragment;
                if (updateDialog.updateApp.constraint) {
                    updateDialog.showInstallBtn(file);
                } else {
                    updateDialog.dismissAllowingStateLoss();
                }
            }
        }
        try {
            // Installs at once when the app is in the foreground or no notification was built; otherwise a
            // tap-to-install notification is posted.
            if (AppUpdateUtils.isAppOnForeground(serviceCallback.service) || serviceCallback.service.builder == null) {
                // The installer starts right away, so the download notification is removed first.
                serviceCallback.service.notificationManager.cancel(0);
                final DownloadService.DownloadCallback installListener = serviceCallback.callback;
                if (installListener != null) {
                    UpdateDialogFragment.ProgressCallback holder2 = (UpdateDialogFragment.ProgressCallback) installListener;
                    UpdateDialogFragment updateDialog2 = holder2.fragment;
                    // Optional updates close the dialog before the installer opens; forced ones
                    // keep it open.
                    if (!updateDialog2.updateApp.constraint) {
                        updateDialog2.dismiss();
                    }
                    // The installer is started from the dialog's activity when it still has one
                    // and from the service otherwise, so exactly one install starts.
                    boolean isStartInstall = false;
                    Activity activity = holder2.fragment.getActivity();
                    if (activity != null) {
                        AppUpdateUtils.installApp(activity, file);
                        isStartInstall = true;
                    }
                    if (!isStartInstall) {
                        AppUpdateUtils.installApp(serviceCallback.service, file);
                    }
                } else {
                    // Without a progress holder there is no dialog, so the service context starts
                    // the installer.
                    AppUpdateUtils.installApp(serviceCallback.service, file);
                }
            } else {
                // The finished notification reuses the builder from onBefore, with a PendingIntent
                // that opens the installer when tapped and the progress bar cleared by
                // setProgress(0, 0, false).
                Intent intent = AppUpdateUtils.getInstallAppIntent(serviceCallback.service, file);
                PendingIntent pendingIntent = PendingIntent.getActivity(serviceCallback.service, 0, intent, 134217728);
                NotificationCompat.Builder mBuilder = serviceCallback.service.builder;
                mBuilder.setContentIntent(pendingIntent);
                mBuilder.setContentTitle(AppUpdateUtils.getAppName(serviceCallback.service));
                mBuilder.setContentText("下载完成，请点击安装");
                mBuilder.setProgress(0, 0, false);
                mBuilder.setDefaults(-1);
                Notification notification = serviceCallback.service.builder.build();
                notification.flags = 16;
                serviceCallback.service.notificationManager.notify(0, notification);
            }
            // The service is closed whether installation started or the notification was posted;
            // the finally block also calls close, so it runs even when installing or notifying
            // throws.
            serviceCallback.service.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            serviceCallback.service.close();
        }
    }
}

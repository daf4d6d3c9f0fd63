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
import com.vector.update_app.R;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import b.h.a.y_2;
import b.s.a.a.e.c_2;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import androidx.core.app.NotificationCompat;

public class DownloadCallback extends c_2 {
    public final b.q.a.a.b_2 uiCallback;

    public DownloadCallback(HomeRepo owner, String url, String path, b.q.a.a.b_2 uiCallback) {
        super(url, path);
        this.uiCallback = uiCallback;
    }

    /**
     * Runs before the request starts, posting a "connecting" notification unless the service flag
     * d is set, then shows the dialog's progress bar.
     */
    public void h(Request request, int id) {
        b.q.a.a.b_2 updateListener = this.uiCallback;
        DownloadService.c_2 serviceCallback = (DownloadService.c_2) updateListener;
        DownloadService service = serviceCallback.this$0;
        if (!service.d) {
            String str = "正在连接服务器";
            // Notification channels exist only from API 26, and the builder below uses this
            // channel id.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel("app_update_id", "app_update_channel", 4);
                channel.enableVibration(false);
                channel.enableLights(false);
                service.a.createNotificationChannel(channel);
            }
            service.c = new NotificationCompat.Builder(service, "app_update_id");
            service.c.setContentTitle("开始下载");
            service.c.setContentText(str);
            service.c.setSmallIcon(R.mipmap.lib_update_app_update_icon);
            Drawable applicationIcon = null;
            try {
                applicationIcon = service.getPackageManager().getApplicationIcon(service.getPackageName());
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // The icon is drawn into a bitmap to serve as the large icon; opaque icons use
            // RGB_565, anything else ARGB_8888.
            Bitmap bitmap = Bitmap.createBitmap(applicationIcon.getIntrinsicWidth(), applicationIcon.getIntrinsicHeight(), applicationIcon.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            applicationIcon.setBounds(0, 0, applicationIcon.getIntrinsicWidth(), applicationIcon.getIntrinsicHeight());
            applicationIcon.draw(canvas);
            service.c.setLargeIcon(bitmap);
            service.c.setOngoing(true);
            service.c.setAutoCancel(true);
            service.c.setWhen(System.currentTimeMillis());
            // Id 0 is the same id that later updates and cancels use, so they replace this
            // notification.
            service.a.notify(0, service.c.build());
        }
        DownloadService.b_2 progressListener = serviceCallback.a;
        if (progressListener != null) {
            b.q.a.i_2 holder = (b.q.a.i_2) progressListener;
            // Skips view updates while the dialog fragment is being removed, because its views may
            // already be gone.
            if (!holder.a.isRemoving()) {
                b.q.a.g_2 updateDialog = holder.a;
                updateDialog.d.setVisibility(View.VISIBLE);
                updateDialog.b_4.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void a(Call call, Response response, Exception e, int id) {
        String str;
        b.q.a.a.b_2 updateListener = this.uiCallback;
        // Maps the failure to a user message, checking exception types first and then the HTTP
        // status code, e.g. 503 gives the server message and 404 the interface message.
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
            str = "未知异常，请稍候重试";
        }
        DownloadService.c_2 serviceCallback = (DownloadService.c_2) updateListener;
        Toast.makeText(serviceCallback.this$0, "更新新版本出错，" + str, 0).show();
        DownloadService.b_2 progressListener = serviceCallback.a;
        if (progressListener != null) {
            b.q.a.i_2 holder = (b.q.a.i_2) progressListener;
            b.q.a.g_2 updateDialog = holder.a;
            // When c.f is set the dialog stays open and offers a retry button, otherwise it is
            // dismissed.
            if (updateDialog.c.f) {
                updateDialog.d.setProgress(0);
                updateDialog.d.setVisibility(View.GONE);
                updateDialog.b_4.setText("重新下载");
                updateDialog.b_4.setVisibility(View.VISIBLE);
                updateDialog.b_4.setOnClickListener(new b.q.a.j_2(updateDialog));
            } else if (!updateDialog.isRemoving()) {
                holder.a.dismissAllowingStateLoss();
            }
        }
        // Cleanup failures are only logged so they cannot escape the callback.
        try {
            serviceCallback.this$0.a.cancel(0);
            DownloadService.a(serviceCallback.this$0);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Runs when the download completes, passing the file on to the dialog and then to the
     * installer or a notification.
     */
    @Override
    public void b(Object obj, int id) {
        File file = (File) obj;
        final b.q.a.a.b_2 updateListener = this.uiCallback;
        DownloadService.c_2 serviceCallback = (DownloadService.c_2) updateListener;
        DownloadService.b_2 progressListener = serviceCallback.a;
        if (progressListener != null) {
            b.q.a.i_2 holder = (b.q.a.i_2) progressListener;
            if (!holder.a.isRemoving()) {
                b.q.a.g_2 updateDialog = holder.a;
                if (updateDialog.c.f) {
                    updateDialog.d(file);
                } else {
                    updateDialog.dismissAllowingStateLoss();
                }
            }
        }
        try {
            // Installs at once when l_0 holds or no notification was built; otherwise a
            // tap-to-install notification is posted.
            if (y_2.l0(serviceCallback.this$0) || serviceCallback.this$0.c == null) {
                serviceCallback.this$0.a.cancel(0);
                final DownloadService.b_2 installListener = serviceCallback.a;
                if (installListener != null) {
                    b.q.a.i_2 holder2 = (b.q.a.i_2) installListener;
                    b.q.a.g_2 updateDialog2 = holder2.a;
                    if (!updateDialog2.c.f) {
                        updateDialog2.dismiss();
                    }
                    // Installs through the dialog's activity when there is one, and falls back to
                    // the service context otherwise.
                    boolean isStartInstall = false;
                    Activity activity = holder2.a.n;
                    if (activity != null) {
                        y_2.h0(activity, file);
                        isStartInstall = true;
                    }
                    if (!isStartInstall) {
                        y_2.i0(serviceCallback.this$0, file);
                    }
                } else {
                    y_2.i0(serviceCallback.this$0, file);
                }
            } else {
                Intent intent = y_2.a0(serviceCallback.this$0, file);
                // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT, so the tap intent replaces any
                // earlier intent extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(serviceCallback.this$0, 0, intent, 134217728);
                NotificationCompat.Builder mBuilder = serviceCallback.this$0.c;
                mBuilder.setContentIntent(pendingIntent);
                mBuilder.setContentTitle(y_2.U(serviceCallback.this$0));
                mBuilder.setContentText("下载完成，请点击安装");
                mBuilder.setProgress(0, 0, false);
                mBuilder.setDefaults(-1);
                Notification notification = serviceCallback.this$0.c.build();
                // Overwrites every flag with 16 (FLAG_AUTO_CANCEL), which also clears the flag set
                // above.
                notification.flags = 16;
                serviceCallback.this$0.a.notify(0, notification);
            }
            DownloadService.a(serviceCallback.this$0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block calls the stop helper again, so it runs twice on success and must
            // tolerate repeated calls.
            DownloadService.a(serviceCallback.this$0);
        }
    }
}

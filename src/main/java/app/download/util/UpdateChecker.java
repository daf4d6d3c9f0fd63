/*
 * Checks for and downloads app updates with the update_app library's UpdateAppManager, using this
 * class as its HttpManager. checkUpdate2 fills and validates the manager settings. Then, unless a
 * download or update dialog is already active, it calls the app's checkUpdate API through
 * BaseRepo's io2main. The answer goes to a JsonResponseCallback wrapping a CheckNewAppCallback,
 * built from the local UpdateCallback that parses it and shows UpdateDialogFragment. download
 * serves the library's file request with OkHttp and reports back on the main thread through
 * DownloadCallback.
 */
package app.download.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.App;
import com.renrevex.android.dxlampphone.data.dto.UpdateBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.google.gson.Gson;
import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.UpdateDialogFragment;
import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.ExceptionHandlerHelper;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.utils.AppUpdateUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

/**
 * @desecription  软件更新检测
 */
public class UpdateChecker extends BaseRepo implements HttpManager {


    /**
     * 检测更新,运用第三方的app更新机制
     */
    public static void checkUpdate2(Activity activity) {

        // activity, httpManager and updateUrl must be non-empty, or the check further down throws
        // NullPointerException.
        UpdateAppManager.Builder builder = new UpdateAppManager.Builder();
        //activity不可以为空
        builder.activity = activity;
        // A fresh UpdateChecker serves as the HttpManager; the cast back to UpdateChecker further
        // down depends on this.
        builder.httpManager = new UpdateChecker();
        // This only needs to be non-empty for the check below; the request made here goes through
        // the API's checkUpdate call instead.
        builder.updateUrl = "url";
        builder.topPic = R.mipmap.lib_update_app_top_bg;
        //为按钮，进度条设置颜色。
        builder.themeColor = activity.getResources().getColor(R.color.main_color);
        // Because targetPath is set here, the cache-directory fallback below runs only if this path is
        // empty.
        builder.targetPath = activity.getExternalFilesDir("").getAbsolutePath();

        // Declares no overrides, so every method keeps the type's own default.
        ExceptionHandler shape = new ExceptionHandler() {
        };
        // 只在尚未设置时登记
        ExceptionHandlerHelper.init(shape);

        builder.updateDialogFragmentListener = new IUpdateDialogFragmentListener() {
        };

        if (builder.activity == null || builder.httpManager == null || TextUtils.isEmpty(builder.updateUrl)) {
            throw new NullPointerException("必要参数不能为空");
        }
        // 未指定下载目录时使用缓存目录
        if (TextUtils.isEmpty(builder.targetPath)) {
            String absolutePath;
            // Internal cache is used only when external storage is both unmounted and removable.
            // Otherwise the external cache is tried, then the public Downloads folder if that path
            // came out empty.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                    && Environment.isExternalStorageRemovable()) {
                absolutePath = builder.activity.getCacheDir().getAbsolutePath();
            } else {
                try {
                    absolutePath = builder.activity.getExternalCacheDir().getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception, for example from a null external cache dir, becomes an empty
                    // path so the Downloads fallback applies.
                    absolutePath = "";
                }
                if (TextUtils.isEmpty(absolutePath)) {
                    absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .getAbsolutePath();
                }
            }
            builder.targetPath = absolutePath;
        }
        // 未指定 appKey 时从 manifest 的 meta-data 读取
        if (TextUtils.isEmpty(builder.appKey)) {
            Context context = builder.activity;
            String appKey;
            try {
                // A missing metaData bundle throws inside the try and leaves appKey null.
                appKey = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                        .getString("UPDATE_APP_KEY");
            } catch (Exception e) {
                e.printStackTrace();
                appKey = null;
            }
            // A blank key leaves builder.appKey unset, so no appKey parameter is added later.
            if (!TextUtils.isEmpty(appKey)) {
                builder.appKey = appKey;
            }
        }
        UpdateAppManager loader = new UpdateAppManager(builder);

        UpdateCallback calc = new UpdateCallback() {

            /**
             * 有新版,弹窗
             */
            @Override
            public void hasNewApp(UpdateAppBean info, UpdateAppManager util) {
                // Written before the checks below, so the flag is true even when no dialog ends up
                // shown.
                AppPrefs.SELF.putBoolean("key_update", true);
                if (TextUtils.isEmpty(util.targetPath)) {
                    Log.e(UpdateAppManager.TAG, "下载路径错误:" + util.targetPath);
                    return;
                }
                if (util.updateApp == null) {
                    return;
                }
                // A finishing activity can no longer host the dialog, so nothing is shown.
                if (util.activity == null || util.activity.isFinishing()) {
                    return;
                }

                Bundle bundle = new Bundle();
                UpdateAppBean build = util.updateApp;
                if (build != null) {
                    build.targetPath = util.targetPath;
                    build.httpManager = util.httpManager;
                    // These three settings replace whatever the parsed bean held for them.
                    build.hideDialog = false;
                    build.showIgnoreVersion = false;
                    build.dismissNotificationProgress = false;
                }
                bundle.putSerializable("update_dialog_values", build);
                // A zero colour or zero resource id is left out of the arguments.
                if (util.themeColor != 0) {
                    bundle.putInt("theme_color", util.themeColor);
                }
                if (util.topPic != 0) {
                    bundle.putInt("top_resId", util.topPic);
                }
                UpdateDialogFragment updateDialog = new UpdateDialogFragment();
                updateDialog.setArguments(bundle);
                updateDialog.setUpdateDialogFragmentListener(util.updateDialogFragmentListener);
                // util.activity must be a FragmentActivity, otherwise this cast throws
                // ClassCastException.
                updateDialog.show(((FragmentActivity) util.activity).getSupportFragmentManager(), "dialog");
            }

            /** No newer version (or an unreadable answer): the user is told so. */
            @Override
            public void noNewApp(String error) {
                Toast.makeText(loader.activity, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public UpdateAppBean parseJson(String json) {
                // fromJson runs outside the try, so malformed JSON throws out of parseJson. A null
                // bean or null content throws inside the try, and info is returned partly filled.
                // For example, with content null, update is already "Yes" or "No" but new_version
                // stays unset.
                UpdateBean bean = new Gson().fromJson(json, UpdateBean.class);
                UpdateAppBean info = new UpdateAppBean();
                try {
                    // The library's bean takes the update flag as the strings "Yes" or "No".
                    info.update = bean.isUpdate() ? "Yes" : "No";
                    info.new_version = bean.getContent().getVersionname();
                    info.apk_file_url = bean.getContent().getUrl();
                    info.update_log = bean.getContent().getInfo();
                    info.target_size = bean.getContent().getSize();
                    info.delta = false;
                    info.constraint = bean.isForceUpdate();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return info;
            }
        };
        // Static flags on the library classes stop a second check while a download runs or the
        // dialog is up.
        if (DownloadService.isRunning || UpdateDialogFragment.isShow) {
            Toast.makeText(loader.activity, "app正在更新", Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, String> params = new HashMap<>();
            if (!TextUtils.isEmpty(loader.appKey)) {
                params.put("appKey", loader.appKey);
            }
            PackageInfo packageInfo = AppUpdateUtils.getPackageInfo(loader.activity);
            String versionName = packageInfo != null ? packageInfo.versionName : "";
            // The cut is at the last hyphen, so "2.1.0-debug" becomes "2.1.0".
            if (versionName.endsWith("-debug"))
                versionName = versionName.substring(0, versionName.lastIndexOf('-'));
            // Missing package info gives an empty name, so no version parameter is added.
            if (!TextUtils.isEmpty(versionName)) {
                params.put("version", versionName);
            }

            HttpManager updateRepo = loader.httpManager;
            HttpManager.Callback callback = new UpdateAppManager.CheckNewAppCallback(loader, calc);
            // The cast holds because httpManager was set to an UpdateChecker above; io2main comes
            // from BaseRepo.
            UpdateChecker repo = (UpdateChecker) updateRepo;
            // 获取app最新版本接口
            int versionCode = StringUtils.getPackageInfo(App.instance).versionCode;
            repo.io2main(HttpRequest.getDxhLampApi().checkUpdate(versionCode), new JsonResponseCallback(callback),
                    true, false, true);
        }
    }
    /**
     * The update's download (DownloadService asks for it): OkHttp fetches the apk, DownloadCallback
     * saves it as path/fileName and tells the update service and dialog, on the main thread.
     */
    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        final DownloadCallback fileCallback = new DownloadCallback(this, path, fileName, callback);
        // OkHttp runs enqueue callbacks on its own threads, so each result is posted to the main
        // looper before it reaches DownloadCallback.
        final Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url).build();
        // onBefore runs on the caller's thread before the request is queued.
        fileCallback.onBefore(request, 0);
        // Each download builds its own OkHttpClient and runs asynchronously through enqueue.
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> fileCallback.onError(call, null, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Runs on the OkHttp thread, so writing the file stays off the main thread;
                    // any exception here ends in onError along with the response.
                    File file = fileCallback.parseNetworkResponse(response, 0);
                    main.post(() -> fileCallback.onResponse(file, 0));
                } catch (Exception e) {
                    main.post(() -> fileCallback.onError(call, response, e, 0));
                }
            }
        });
    }
}

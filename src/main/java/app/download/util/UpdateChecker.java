package app.download.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.App;
import com.renrevex.android.dxlampphone.data.dto.UpdateBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.google.gson.Gson;
import com.vector.update_app.service.DownloadService;

import java.util.HashMap;

/**
 * @desecription  软件更新检测
 */
public class UpdateChecker extends BaseRepo implements b.q.a.a {


    /**
     * 检测更新,运用第三方的app更新机制
     */
    public static void checkUpdate2(Activity activity) {

        // Fields a, b and c must be non-empty, or the check further down throws
        // NullPointerException.
        b.q.a.e_2.a builder = new b.q.a.e_2.a();
        //activity不可以为空
        builder.a = activity;
        builder.b = new UpdateChecker();
        builder.c = "url";
        builder.e = 2131558400;
        //为按钮，进度条设置颜色。
        builder.d = activity.getResources().getColor(2131034253);
        // Because g is set here, the cache-directory fallback below runs only if this path is
        // empty.
        builder.g = activity.getExternalFilesDir("").getAbsolutePath();

        b.q.a.k.a shape = new b.q.a.k.a() {
        };
        // 只在尚未设置时登记
        if (b.q.a.k.b_2.a == null) {
            synchronized (b.q.a.k.b_2.class) {
                if (b.q.a.k.b_2.a == null) {
                    b.q.a.k.b_2.a = shape;
                }
            }
        }

        builder.h = new b.q.a.k.c_2() {
        };

        if (builder.a == null || builder.b == null || TextUtils.isEmpty(builder.c)) {
            throw new NullPointerException("必要参数不能为空");
        }
        // 未指定下载目录时使用缓存目录
        if (TextUtils.isEmpty(builder.g)) {
            String absolutePath;
            // Uses the internal cache only when external storage is both unmounted and removable.
            // Otherwise it uses the external cache, then public Downloads if that fails or is
            // empty.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                    && Environment.isExternalStorageRemovable()) {
                absolutePath = builder.a.getCacheDir().getAbsolutePath();
            } else {
                try {
                    absolutePath = builder.a.getExternalCacheDir().getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                    absolutePath = "";
                }
                if (TextUtils.isEmpty(absolutePath)) {
                    absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .getAbsolutePath();
                }
            }
            builder.g = absolutePath;
        }
        // 未指定 appKey 时从 manifest 的 meta-data 读取
        if (TextUtils.isEmpty(builder.f)) {
            Context context = builder.a;
            String appKey;
            try {
                appKey = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                        .getString("UPDATE_APP_KEY");
            } catch (Exception e) {
                e.printStackTrace();
                appKey = null;
            }
            if (!TextUtils.isEmpty(appKey)) {
                builder.f = appKey;
            }
        }
        b.q.a.e_2 loader = new b.q.a.e_2(builder, null);

        b.q.a.f_2 calc = new b.q.a.f_2() {

            /**
             * 有新版,弹窗
             */
            @Override
            public void a(b.q.a.b_2 info, b.q.a.e_2 util) {
                // The flag is stored before the checks below, so it becomes true even when no
                // dialog is shown.
                AppPrefs.SELF.putFlag("key_update", true);
                if (TextUtils.isEmpty(util.h)) {
                    Log.e(b.q.a.e_2.j, "下载路径错误:" + util.h);
                    return;
                }
                if (util.g == null) {
                    return;
                }
                if (util.a == null || util.a.isFinishing()) {
                    return;
                }

                Bundle bundle = new Bundle();
                b.q.a.b_2 build = util.g;
                if (build != null) {
                    build.i = util.h;
                    build.h = util.b_4;
                    build.j = false;
                    build.k = false;
                    build.l = false;
                }
                bundle.putSerializable("update_dialog_values", build);
                // Zero means unset, so a zero color or resource id is not passed to the dialog.
                if (util.d != 0) {
                    bundle.putInt("theme_color", util.d);
                }
                if (util.e != 0) {
                    bundle.putInt("top_resId", util.e);
                }
                b.q.a.g_2 updateDialog = new b.q.a.g_2();
                updateDialog.setArguments(bundle);
                updateDialog.l = util.i;
                // util.a must be a FragmentActivity, otherwise this cast throws
                // ClassCastException.
                updateDialog.show(((FragmentActivity) util.a).getSupportFragmentManager(), "dialog");
            }

            @Override
            public b.q.a.b_2 b(String json) {
                // An exception at any step leaves that field and all later fields at their
                // defaults. The partly filled object is still returned.
                UpdateBean bean = new Gson().fromJson(json, UpdateBean.class);
                b.q.a.b_2 info = new b.q.a.b_2();
                try {
                    // Stored as the strings "Yes"/"No", not as a boolean.
                    info.a = bean.isUpdate() ? "Yes" : "No";
                    info.b = bean.getContent().getVersionname();
                    info.c = bean.getContent().getUrl();
                    info.d = bean.getContent().getInfo();
                    info.e = bean.getContent().getSize();
                    info.g = false;
                    info.f = bean.isForceUpdate();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return info;
            }
        };
        // While a download or update dialog is already active, only a toast is shown and no
        // request is sent.
        if (DownloadService.e || b.q.a.g_2.o) {
            Toast.makeText(loader.a, "app正在更新", Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, String> params = new HashMap<>();
            if (!TextUtils.isEmpty(loader.f)) {
                params.put("appKey", loader.f);
            }
            PackageInfo packageInfo = b.h.a.y_2.e0(loader.a);
            String versionName = packageInfo != null ? packageInfo.versionName : "";
            // Drops everything from the last '-'. For example, "1.2.0-debug" becomes "1.2.0" and
            // "1.2-rc-debug" becomes "1.2-rc".
            if (versionName.endsWith("-debug"))
                versionName = versionName.substring(0, versionName.lastIndexOf('-'));
            if (!TextUtils.isEmpty(versionName)) {
                params.put("version", versionName);
            }

            b.q.a.a updateRepo = loader.b_4;
            b.q.a.d_2 callback = new b.q.a.d_2(loader, calc);
            UpdateChecker repo = (UpdateChecker) updateRepo;
            // 获取app最新版本接口
            int versionCode = p.y.a.x(App.instance).versionCode;
            repo.io2main(HttpRequest.getDxhLampApi().checkUpdate(versionCode), new JsonResponseCallback(callback),
                    true, false, true);
        }
    }
}

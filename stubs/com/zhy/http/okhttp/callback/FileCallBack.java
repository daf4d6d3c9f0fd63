// Replacement for okhttputils' FileCallBack (com.zhy.http.okhttp.callback), written from the app's
// calls, on OkHttp 3 (served): saves the response body to destFileDir/destFileName, reporting
// progress (0..1) on the main thread, and gives the file to onResponse.
package com.zhy.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallBack extends Callback<File> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        ResponseBody body = response.body();
        if (body == null) throw new IllegalStateException("empty body");
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) throw new IllegalStateException("cannot create " + dir);
        File file = new File(dir, destFileName);
        final long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                final float progress = total > 0 ? done * 1f / total : 0f;
                int percent = (int) (progress * 100);
                // This stub posts progress only when the whole percent changes, unlike
                // okhttputils' FileCallBack, which posts it after every buffer it reads.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    MAIN.post(() -> inProgress(progress, total, id));
                }
            }
        }
        return file;
    }
}

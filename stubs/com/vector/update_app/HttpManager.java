// Replacement for update-app's HttpManager (com.vector.update_app), written from the app's calls:
// the network side of an update. Its download has a default on OkHttp (served): it saves the apk
// to path/fileName and reports start, progress, file or error on the main thread.
package com.vector.update_app;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public interface HttpManager extends Serializable {
    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }

    default void download(String url, String path, String fileName, final FileCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::onBefore);
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    File dir = new File(path);
                    if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                    File file = new File(dir, fileName);
                    long total = body.contentLength(), done = 0;
                    int last = -1;
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            float progress = total > 0 ? done * 1f / total : 0f;
                            if ((int) (progress * 100) != last) {
                                last = (int) (progress * 100);
                                main.post(() -> callback.onProgress(progress, total));
                            }
                        }
                    }
                    main.post(() -> callback.onResponse(file));
                } catch (IOException e) {
                    main.post(() -> callback.onError(String.valueOf(e.getMessage())));
                }
            }
        });
    }
}

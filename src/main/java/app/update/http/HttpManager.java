/*
 * Shared entry point for HTTP work: a lazily created singleton owns an OkHttpClient and the thread
 * pool that callbacks run on. Failures are posted to that pool, so a DownloadCallback's onError
 * runs on the pool rather than on the OkHttp network thread. ResponseCallback and ProgressSource
 * reach the pool through this class.
 */
package app.update.http;

import java.util.Objects;

import app.update.http.callback.DownloadCallback;
import app.update.http.listener.Listener;
import app.update.http.thread.ThreadPool;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class HttpManager {

    public volatile static HttpManager instance;

    public OkHttpClient client;

    public ThreadPool executor;

    public Listener listener = new Listener() {};

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and only the first caller builds it with a default client.
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) instance = new HttpManager(null);
            }
        }
        return instance;
    }

    public HttpManager(OkHttpClient client) {
        // A null client is replaced by a default OkHttpClient.
        if (client == null) {
            this.client = new OkHttpClient();
        } else this.client = client;

        // The pool is read once here, so later changes to ThreadPool.instance do not reach this
        // manager.
        this.executor = ThreadPool.instance;
    }

    public void dispatchFailure(Call call, Response response, Exception e, DownloadCallback callback, int requestCode) {

        // When the callback is null, the failure is dropped without a report.
        if (callback != null) {
            executor.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(call, response, e, requestCode);
                    Objects.requireNonNull(callback);
                }
            });
        }

    }

}

/*
 * Delivers an already parsed response and its request code to the callback's onSuccess;
 * ResponseCallback queues it on the manager's executor.
 */
package app.update.http;

import java.util.Objects;

import app.update.http.callback.DownloadCallback;

public class SuccessRunnable implements Runnable {

    public final DownloadCallback callback;
    public final Object body;
    public final int requestCode;

    public SuccessRunnable(final HttpManager manager, final DownloadCallback callback, final Object body, final int requestCode) {
        this.callback = callback;
        this.body = body;
        this.requestCode = requestCode;
    }

    @Override public void run() {
        callback.onSuccess(body, requestCode);
        Objects.requireNonNull(callback);
    }
}

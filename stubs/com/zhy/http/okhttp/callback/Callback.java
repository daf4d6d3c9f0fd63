// Replacement for okhttputils' Callback (com.zhy.http.okhttp.callback), written from the app's
// calls, on OkHttp 3 (served): the stages of one request: before it, progress, parsing the
// response off the main thread, then the result or the error.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {
    public void onBefore(Request request, int id) {
    }

    public void inProgress(float progress, long total, int id) {
    }

    /** Runs on the network thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** response is null when the request itself failed. */
    public abstract void onError(Call call, Response response, Exception e, int id);

    public abstract void onResponse(T response, int id);
}

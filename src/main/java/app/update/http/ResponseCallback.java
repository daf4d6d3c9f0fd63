/*
 * Adapts OkHttp's Callback to a DownloadCallback. I/O errors, canceled calls and unsuccessful
 * status codes become onError. Successful responses are parsed on the OkHttp thread, and the
 * parsed result is delivered through SuccessRunnable on the manager's executor. The finally block
 * closes the response body on every path through onResponse.
 */
package app.update.http;

import java.io.IOException;
import java.util.Objects;

import app.update.http.callback.DownloadCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseCallback implements Callback {

    public final DownloadCallback callback;
    public final int requestCode;
    public final HttpManager manager;

    public ResponseCallback(final HttpManager manager, final DownloadCallback callback, final int requestCode) {
        this.manager = manager;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override public void onFailure(Call call, IOException e) {
        manager.dispatchFailure(call, null, e, callback, requestCode);
    }

    @Override public void onResponse(Call call, Response response) {

        try {

            // A call canceled after its response arrived is reported as a failure even when the
            // status code is good.
            if (call.isCanceled()) {
                manager.dispatchFailure(call, response, new IOException("Canceled!"), callback, requestCode);
                return;
            }

            // A null callback throws here; the catch then calls dispatchFailure, which drops the
            // report because the callback is null.
            Objects.requireNonNull(callback);
            // isSuccessful covers codes 200 to 299, so a 404 reaches onError with the message
            // ending in "404".
            if (!response.isSuccessful()) {
                manager.dispatchFailure(call, response, new IOException("request failed , reponse's code is : " + response.code()), callback, requestCode);
                return;
            }

            // Parsing runs on the OkHttp thread and, for file downloads, streams the whole body
            // before returning; anything it throws goes to the catch below.
            Object body = callback.parseNetworkResponse(response, requestCode);
            if (callback != null) {
                manager.executor.getExecutor().execute(new SuccessRunnable(manager, callback, body, requestCode));
            }

        } catch (Exception e) {

            e.printStackTrace();
            manager.dispatchFailure(call, response, e, callback, requestCode);

        } finally {

            // Closing the body releases the connection; the parser must finish reading the stream
            // before this runs.
            if (response.body() != null) {
                response.body().close();
            }

        }

    }
}

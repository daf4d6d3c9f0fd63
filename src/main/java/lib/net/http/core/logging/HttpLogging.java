/*
 * An OkHttp interceptor that lets the call run first, so each log line can pair the request with
 * its status code. AppConfig adds it only in debug and with a level other than NONE.
 */
package lib.net.http.core.logging;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import android.util.Log;

/**
 * Logs each request and, at BODY, the answer's text (peeked, so the caller still reads it).
 */
public class HttpLogging implements Interceptor {

    public enum Level { NONE, BASIC, BODY }

    private static final String TAG = "HttpLogging";
    private final Level level;

    public HttpLogging(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code());
        if (level == Level.BODY) {
            // peekBody copies at most 1 MiB of the answer. Longer answers are logged cut short,
            // while the caller still reads the full stream.
            ResponseBody body = response.peekBody(1024 * 1024);
            Log.d(TAG, body.string());
        }
        return response;
    }
}

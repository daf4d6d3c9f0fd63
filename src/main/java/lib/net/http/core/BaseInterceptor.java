package lib.net.http.core;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts headers on every request: the fixed map given to the constructor, then the values that
 * reAddHeader supplies at each call (so they follow the current login). A header whose value is
 * null is left out.
 */
public class BaseInterceptor implements Interceptor {
    private static final String TAG = "BaseInterceptor";

    protected final Context context;
    private final boolean debug;
    private final boolean addHeaders;
    private final Map<String, String> headers;
    private final boolean reAddHeaders;

    public BaseInterceptor(Context context, boolean debug, boolean addHeaders, Map<String, String> headers,
                           boolean reAddHeaders) {
        this.context = context;
        this.debug = debug;
        this.addHeaders = addHeaders;
        this.headers = headers;
        this.reAddHeaders = reAddHeaders;
    }

    /**
     * Fills the map with the per-request header values; the base adds none.
     */
    public void reAddHeader(Map<String, String> map) {
    }

    public String getToken() {
        return null;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // A new map per request. Values from reAddHeader go in after the fixed ones and win on the
        // same key.
        Map<String, String> all = new HashMap<>();
        // With addHeaders false, the constructor's map is ignored.
        if (addHeaders && headers != null) {
            all.putAll(headers);
        }
        if (reAddHeaders) {
            reAddHeader(all);
        }
        for (Map.Entry<String, String> entry : all.entrySet()) {
            // A null from reAddHeader on a fixed key drops that header. In that case, any value
            // already on the request is left as it was.
            if (entry.getValue() != null) {
                // header() replaces any existing header of that name on the request.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        Request request = builder.build();
        if (debug) {
            // Logs the final URL and every header, including the per-request values.
            Log.d(TAG, request.url() + " " + request.headers());
        }
        return chain.proceed(request);
    }
}

/*
 * Holds the settings that each createApi call reads. Every call builds a fresh OkHttp client and
 * Retrofit instance, so changing a field affects only services created afterwards. Holder shares
 * one instance under two names, while tests construct their own configs.
 */
package lib.net.http.core;

import lib.net.http.core.logging.HttpLogging;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network settings shared by the APIs built from it: the interceptors, the log level and the
 * debug switch. createApi builds a Retrofit service on a client made from these settings.
 */
public class AppConfig {

    public static class Holder {
        public static final AppConfig instance = new AppConfig();
        /**
         * Both names refer to the same object, so settings made through either one are seen
         * through the other.
         */
        public static final AppConfig INSTANCE = instance;
    }

    public boolean debug = true;
    public HttpLogging.Level logLevel = HttpLogging.Level.NONE;
    public List<Interceptor> interceptors;
    public List<Interceptor> networkInterceptors;

    public <T> T createApi(Class<T> service, String baseUrl) {
        // Every service gets fixed thirty-second read, write and connect timeouts.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS);
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        // The logger is added only when debug is on and the level is not NONE; with the default
        // NONE nothing is logged until logLevel changes. Because it comes after the caller's
        // interceptors, it sees the request as they left it.
        if (debug && logLevel != HttpLogging.Level.NONE) {
            builder.addInterceptor(new HttpLogging(logLevel));
        }
        if (networkInterceptors != null) {
            for (Interceptor interceptor : networkInterceptors) {
                builder.addNetworkInterceptor(interceptor);
            }
        }
        // Gson maps the JSON bodies onto the service's result types, and the RxJava2 adapter lets
        // service methods return Observables, which the tests read with blockingFirst.
        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}

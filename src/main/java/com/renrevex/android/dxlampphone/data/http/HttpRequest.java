/*
 * Builds the API clients. getDxhLampApi goes through the shared AppConfig singleton, which getBase
 * fills with header, relogin and Stetho interceptors on its first call. getDxhLampPcApi builds its
 * own Retrofit instance once, over a lazily created OkHttpClient carrying the same kinds of
 * interceptors. The Tmall and test clients use a fresh AppConfig, and this class adds no
 * interceptors to it.
 */
package com.renrevex.android.dxlampphone.data.http;

import lib.net.http.core.AppConfig;
import lib.net.http.core.logging.HttpLogging;

import com.renrevex.android.dxlampphone.data.api.DxhLampApi;
import com.renrevex.android.dxlampphone.data.api.DxhLampPcApi;
import com.renrevex.android.dxlampphone.data.api.TmallApi;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpRequest {

    /**
     * 生成OkHttp client
     */
    private static OkHttpClient mOkHttpClient;
    /**
     * Maps "one" and "two" to the lamp and PC roots, filled once when the class loads.
     */
    public static HashMap<String,String>hashMap = new HashMap<>();
    static {
        //生产环境
        hashMap.put("one",Config.DXH_LAMP_URL);
        hashMap.put("two",Config.DXH_LAMP_URL_PC);
    }

    /**
     * Creates the client on the first call and returns that same instance afterwards. Application
     * interceptors run in the order they were registered, so ReloginInterceptor comes before
     * HeaderInterceptor. Stetho is a network interceptor, so it sees the request after the
     * application interceptors have run.
     */
    private static OkHttpClient getDefaultHttpClient() {
        if (mOkHttpClient == null) {
            //定制网络层实现
            List<Interceptor> netInterceptors = new ArrayList<>();
            List<Interceptor> interceptors = new ArrayList<>();

            netInterceptors.addAll(Arrays.asList(
                    new StethoInterceptor()      //Http调试工具

            ));
            interceptors.addAll(Arrays.asList(
                    new ReloginInterceptor(),           //重新登录的Interceptor,在globalHeader之前
                    new HeaderInterceptor()        //本地设置请求头

            ));
            // Read, write and connect each time out after 30 seconds, and OkHttp does not retry a
            // failed connection by itself.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                    .writeTimeout(30000, TimeUnit.MILLISECONDS)
                    .connectTimeout(30000, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(false);

            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }

            for (Interceptor interceptor : netInterceptors) {
                builder.addNetworkInterceptor(interceptor);
            }

            mOkHttpClient = builder.build();
        }
        return mOkHttpClient;
    }

    /**
     * 获取公共网络配置，并添加拦截器
     */
    private static AppConfig getBase() {
        AppConfig server = AppConfig.Holder.instance;
        // The log level is reset to BODY on every call, including calls that take the early return
        // below.
        server.logLevel = HttpLogging.Level.BODY;
        // The interceptors are added on the first call only; later calls reuse them.
        if (server.interceptors != null) {
            return server;
        }
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        if (server.interceptors == null) {
            server.interceptors = new ArrayList<>();
        }
        // This path adds the header interceptor before the relogin one, the reverse of the order
        // in getDefaultHttpClient.
        server.interceptors.add(headerInterceptor);
        ReloginInterceptor reloginInterceptor = new ReloginInterceptor();
        if (server.interceptors == null) {
            server.interceptors = new ArrayList<>();
        }
        server.interceptors.add(reloginInterceptor);
        StethoInterceptor stethoInterceptor = new StethoInterceptor();
        if (server.networkInterceptors == null) {
            server.networkInterceptors = new ArrayList<>();
        }
        server.networkInterceptors.add(stethoInterceptor);
        return server;
    }

    private static AppConfig getTamll() {
        // A new config on each call, so it gets none of the interceptors or the BODY logging that
        // getBase sets on the shared instance.
        AppConfig server = new AppConfig();
        return server;
    }

    /**
     * 生产环境
     */
    public static DxhLampApi getDxhLampApi() {
        // getBase runs first on every call, so the shared interceptors are in place before
        // createApi uses the config.
        return getBase().createApi(DxhLampApi.class, Config.DXH_LAMP_URL);
    }


    private static DxhLampPcApi mDxhLampPcApi;

    public static DxhLampPcApi getDxhLampPcApi() {
        // Built once and reused after that, with Gson conversion and RxJava2 call adapters over
        // the shared OkHttpClient.
        if(mDxhLampPcApi == null) {
            OkHttpClient mOkHttpClient = getDefaultHttpClient();
            mDxhLampPcApi = new Retrofit.Builder()
                    .client(mOkHttpClient)
                    .baseUrl(Config.DXH_LAMP_URL_PC)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(DxhLampPcApi.class);
        }
        return mDxhLampPcApi;
    }

    /**
     * 天猫
     */
    public static TmallApi getTmallApi() {
        return getTamll().createApi(TmallApi.class, Config.DXH_TMALL_URL);
    }

    /**
     * 测试环境
     */
    public static DxhLampApi getTest() {

        // The same DxhLampApi interface, pointed at TestUrl through a bare config.
        return getTamll().createApi(DxhLampApi.class, Config.TestUrl);
    }
}

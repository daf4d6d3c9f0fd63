/*
 * Feeds headers to the library's BaseInterceptor. Fixed call-type and serviceVersion values come
 * from a static map, user-specific values are re-read from DxStore in reAddHeader, and getToken
 * reads the token from DxStore.
 */
package com.renrevex.android.dxlampphone.data.http;

import lib.net.http.core.BaseInterceptor;

import com.renrevex.android.dxlampphone.App;
import com.renrevex.android.dxlampphone.data.store.DxStore;

import java.util.HashMap;
import java.util.Map;

public class HeaderInterceptor extends BaseInterceptor {
    /**
     * A single static map shared by every instance, filled once when the class loads.
     */
    private static final Map<String, String> header = new HashMap<>();

    static {
        header.put("call-type", Config.CallType);
        header.put("serviceVersion", Config.ServiceVersion);
    }

    public HeaderInterceptor() {
        super(App.instance, false, true, header, true);
    }

    @Override
    public void reAddHeader(Map<String, String> map) {
        // The user and child info are fetched from DxStore on each call rather than cached, so the
        // headers follow the stored login state at the time of the call.
        map.put("openId", DxStore.getUserInfo().getOpenId());
        map.put("token", DxStore.getUserInfo().getToken());
        map.put("childId", String.valueOf(DxStore.getChildInfo().getChildId()));
    }

    @Override
    public String getToken() {
        return DxStore.getUserInfo().getToken();
    }

}

package com.renrevex.android.dxlampphone.home;

import com.renrevex.android.dxdb.DxDbContentProvider;
import com.renrevex.android.dxlampphone.data.api.DxhLampApi;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.http.Config;
import com.renrevex.android.dxlampphone.data.store.DxStore;

import org.robolectric.Robolectric;

import java.util.ArrayList;

import lampserver.LampServer;
import lampserver.TestServer;
import lib.net.http.core.AppConfig;

/**
 * Logs a parent in by SMS code, as the login screen does, and keeps the account where the app
 * keeps it; the screens under test then call the server with its token.
 */
final class Accounts {
    static LoginBean login(String phone) {
        // Android creates the app's storage provider at process start
        Robolectric.setupContentProvider(DxDbContentProvider.class, "com.renrevex.android.dxlampphone.dxdb");
        LampServer server = TestServer.get();
        AppConfig config = new AppConfig();
        // No interceptors: the login calls carry no token.
        config.interceptors = new ArrayList<>();
        DxhLampApi api = config.createApi(DxhLampApi.class, Config.DXH_LAMP_URL);
        api.sendPhoneVerifyCode(phone).blockingFirst();
        LoginBean user = api.confirm(phone, server.lastCode(phone), 3).blockingFirst().getData();
        // Tests that log in twice rely on the second account being the one the screens use.
        DxStore.setUserInfo(user);
        return user;
    }

    private Accounts() {
    }
}

// Stand-in for Huawei HMS's push token source so the app's code runs: getToken answers a fixed
// token for this package at once (no HMS Core, no network, no checked exception).
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken() {
        return "standin-hms-token-" + context.getPackageName();
    }
}

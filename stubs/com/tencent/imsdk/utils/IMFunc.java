// Stand-in for Tencent IM's device-brand helper so the app's code runs: it reads Build.MANUFACTURER
// and Build.BRAND (a test can set them, e.g. Robolectric's ShadowBuild).
package com.tencent.imsdk.utils;

import android.os.Build;

import java.util.Locale;

public class IMFunc {
    private static boolean is(String... names) {
        String m = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ROOT);
        for (String n : names) if (m.contains(n)) return true;
        return false;
    }

    public static boolean isBrandXiaoMi() {
        return is("xiaomi", "redmi");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }

    public static boolean isBrandOppo() {
        return is("oppo", "realme");
    }

    public static boolean isBrandMeizu() {
        return is("meizu");
    }
}

/*
 * Helpers around a native encoder. encodeParams flattens a parameter map into alternating key and
 * value strings for encode1, and parseQuery turns a URL query string into the same flat layout.
 * The native library is loaded when the class is initialised, before any native call can run.
 */
package com.renrevex.enc;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DXHEnc {

    public static final int DEFAULT_FLAG = 0;

    static {
        // If the library cannot be loaded, class initialisation fails with UnsatisfiedLinkError.
        System.loadLibrary("DXHUtils");
    }

    public native static String encode1(
        Context context,
        String baseUrl,
        String[] params);

    public static String encodeParams(
        final Context context,
        Map<String, String> params,
        String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = "";
        }

        // Entries follow the map's iteration order, so {a=1, b=2} becomes ["a", "1", "b", "2"].
        // params must be non-null.
        List<String> nestList = new ArrayList<String>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            nestList.add(entry.getKey());
            nestList.add(entry.getValue());
        }

        return encode1(context,
                       baseUrl,
                       nestList.toArray(new String[nestList.size()]));
    }

    /**
     * Returns null for an empty query. Keys stay raw and values are URL-decoded as UTF-8, so
     * "a=x%20y&b" gives ["a", "x y", "b", ""]. "a=" also gives an empty value, because split drops
     * the trailing empty string. Only the text between the first and second '=' is kept as the
     * value.
     */
    public static String[] parseQuery(String query) throws Exception {
        if (query.length() == 0)
            return null;
        List<String> nests = new ArrayList<String>();
        String[] kvs = query.split("&");
        for (String kv : kvs) {
            String[] kv1 = kv.split("=");
            if (kv1.length == 1) {
                nests.add(kv1[0]);
                nests.add("");
            } else {
                nests.add(kv1[0]);
                nests.add(URLDecoder.decode(kv1[1], "UTF-8"));
            }
        }
        return nests.toArray(new String[nests.size()]);
    }
}

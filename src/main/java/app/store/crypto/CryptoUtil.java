/*
 * Shared helpers for the encrypting serializer: the UTF-8 charset used for key and payload bytes,
 * and error logging that prints the stack trace and logs under tag a.
 */
package app.store.crypto;

import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CryptoUtil {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public static final String TAG = "a";

    /**
     * 错误日志打印
     *
     * @param name 方法名
     * @param e    异常
     */
    public static void logError(String name, Exception e) {
        e.printStackTrace();
        Log.e(TAG, name + "---->" + e);
    }
}

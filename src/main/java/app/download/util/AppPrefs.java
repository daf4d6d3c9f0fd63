package app.download.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 来存放app的一些存储数据
 */
public enum AppPrefs {
    SELF;

    public Context context;

    /**
     * Returns false, and putFlag does nothing, until context has been assigned.
     */
    public boolean getFlag(final String key) {
        if (context == null) return false;
        SharedPreferences prefs = context.getSharedPreferences(FILES_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }

    public void putFlag(final String key, boolean flag) {
        if (context == null) return;
        SharedPreferences prefs = context.getSharedPreferences(FILES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, flag);
        // commit() writes synchronously and blocks the calling thread until the file is saved.
        editor.commit();
    }

    /**
     * SharedPreferences 文件名
     */
    private static final String FILES_NAME = "dxh-share-bundle";

}

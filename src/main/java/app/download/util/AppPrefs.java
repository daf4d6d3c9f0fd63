/*
 * Keeps boolean flags in one private SharedPreferences file through the single enum constant SELF,
 * which every caller shares. appContext must be assigned first, and each call fetches the file
 * from it again.
 */
package app.download.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 来存放app的一些存储数据
 */
public enum AppPrefs {
    SELF;

    public Context appContext;

    /**
     * Returns false, and putBoolean does nothing, until appContext has been assigned.
     */
    public boolean getBoolean(final String key) {
        if (appContext == null) return false;
        SharedPreferences prefs = appContext.getSharedPreferences(FILES_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(final String key, boolean flag) {
        if (appContext == null) return;
        SharedPreferences prefs = appContext.getSharedPreferences(FILES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, flag);
        // commit writes before returning, not in the background.
        editor.commit();
    }

    /**
     * Unlike getBoolean, this tells a stored false apart from a key that was never written.
     */
    public boolean contains(final String key) {
        if (appContext == null) return false;
        return appContext.getSharedPreferences(FILES_NAME, Context.MODE_PRIVATE).contains(key);
    }

    /**
     * SharedPreferences 文件名
     */
    private static final String FILES_NAME = "dxh-share-bundle";

}

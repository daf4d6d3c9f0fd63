/*
 * Gives static access to string, color and drawable resources through the application context from
 * utilcode, and caches the screen size in pixels. The two size getters read the metrics lazily,
 * the first time they find a zero.
 */
package app.download.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Resources and screen size read through the application context.
 */
public class DrawableUtils {
    /**
     * Zero means the size has not been read yet; the values are kept as read, so a later rotation
     * does not change them unless initScreenSize runs again.
     */
    public static int screenWidth;
    public static int screenHeight;

    public static String getString(int id) {
        return Utils.getApp().getString(id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(Utils.getApp(), id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(Utils.getApp(), id);
    }

    /**
     * Reads the screen size once more from the given context's display.
     */
    public static void initScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static int getScreenWidth() {
        // Any zero makes it read both sizes again from the application's display metrics.
        if (screenWidth == 0) {
            initScreenSize(Utils.getApp());
        }
        return screenWidth;
    }

    public static int getScreenHeight() {
        if (screenHeight == 0) {
            initScreenSize(Utils.getApp());
        }
        return screenHeight;
    }
}

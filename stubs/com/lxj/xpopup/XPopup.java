// Replacement for XPopup's static settings (com.lxj.xpopup.XPopup), written from the app's calls
// (App.onCreate). Holds the primary color, animation duration and light-status-bar choice that
// the popups in this package read when they are shown.
package com.lxj.xpopup;

import android.graphics.Color;

public class XPopup {
    private static int primaryColor = Color.parseColor("#121212");
    private static int animationDuration = 300;
    private static boolean lightStatusBar;

    private XPopup() {
    }

    /** Color of the confirm button of the built-in popups. */
    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    /** Duration in ms of the fade in / fade out of every popup. */
    public static void setAnimationDuration(int duration) {
        if (duration >= 0) animationDuration = duration;
    }

    public static int getAnimationDuration() {
        return animationDuration;
    }

    /** Dark status-bar icons while a popup window is shown. */
    public static void setIsLightStatusBar(boolean light) {
        lightStatusBar = light;
    }

    public static boolean isLightStatusBar() {
        return lightStatusBar;
    }
}

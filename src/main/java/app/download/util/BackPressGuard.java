/*
 * Implements press-back-twice-to-exit: a two-slot history of press times decides whether to finish
 * every activity or show a prompt.
 */
package app.download.util;

import android.os.SystemClock;

public final class BackPressGuard {
    public static final long[] backPressTimes = new long[2];
    public static final long[] reserveTimes = new long[5];

    /**
     * 双击退出应用
     */
    public static boolean isDoubleBackPress() {
        final long backPressInterval = 1000;
        // Shifts the previous press into slot 0 and stores now in slot 1. The window is 1000 + 500
        // = 1500 ms: presses at 10000 and 11200 exit, while 10000 and 11600 only prompt.
        System.arraycopy(backPressTimes, 1, backPressTimes, 0, backPressTimes.length - 1);
        backPressTimes[backPressTimes.length - 1] = SystemClock.uptimeMillis();
        if (backPressTimes[0] >= (SystemClock.uptimeMillis() - (backPressInterval + 500))) {
            ActivityStack.getInstance().finishAll();
            return true;
        }
        com.hjq.toast.ToastUtils.show("再按一次退出");
        return false;
    }
}

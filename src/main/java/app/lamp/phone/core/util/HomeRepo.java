package app.lamp.phone.core.util;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar of the screens without a title bar (login, main): see-through, with dark text.
 */
public class HomeRepo {
    public static void setStatusBar(Activity activity) {
        // Dark text suits light screens; 0.2f is the bar alpha used where dark status text is not
        // supported.
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
    }
}

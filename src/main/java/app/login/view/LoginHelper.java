/*
 * Repository holding the activity from which the login spans and listeners start screens.
 */
package app.login.view;

import android.app.Activity;

import com.renrevex.android.dxbasex.BaseRepo;

public class LoginHelper extends BaseRepo {
    public Activity activity;
}

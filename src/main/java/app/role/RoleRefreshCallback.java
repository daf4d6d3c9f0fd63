/*
 * Observes the result of a role change and calls RoleActivity.finishAndNotify on the handler's
 * activity, whatever Boolean value arrives.
 */
package app.role;

import com.renrevex.android.dxlampphone.ui.main.activity.role.RoleActivity;

import androidx.lifecycle.Observer;

public final class RoleRefreshCallback implements Observer {
    public final RoleActivity.ClickHandler owner;

    public RoleRefreshCallback(RoleActivity.ClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        final RoleActivity roleActivity = owner.activity;
        final Boolean a = (Boolean) o;
        RoleActivity.finishAndNotify(roleActivity);
    }
}

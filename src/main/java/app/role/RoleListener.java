/*
 * Role selection listener for the role adapter that only holds the role activity and declares no
 * methods here.
 */
package app.role;

import app.home.adapter.RoleAdapter;

import com.renrevex.android.dxlampphone.ui.main.activity.role.RoleActivity;

public final class RoleListener implements RoleAdapter.RoleSelectListener {
    public final RoleActivity activity;

    public RoleListener(RoleActivity activity) {
        this.activity = activity;
    }
}

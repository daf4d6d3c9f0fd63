/*
 * Fills the role list adapter when role data arrives on LiveData; a bean or list that
 * StringUtils.isNotEmpty rejects leaves the adapter untouched, so the rows already shown remain.
 */
package app.role;

import com.renrevex.android.dxlampphone.data.dto.list.RoleBean;
import com.renrevex.android.dxlampphone.ui.main.activity.role.RoleActivity;

import java.util.List;

import androidx.lifecycle.Observer;
import app.util.StringUtils;

public final class RoleListLoadCallback implements Observer {
    public final RoleActivity activity;

    public RoleListLoadCallback(RoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        final RoleActivity roleActivity = this.activity;
        final RoleBean roleBean = (RoleBean) o;
        final int i = RoleActivity.NO_ID;
        if (StringUtils.isNotEmpty(roleBean)) {
            final List<RoleBean.ListBean> l = roleBean.getList();
            if (StringUtils.isNotEmpty(l)) {
                // setNewInstance replaces the adapter's data with this list rather than appending
                // to it.
                roleActivity.adapter.setNewInstance(l);
            }
        }
    }
}

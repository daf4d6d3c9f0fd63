/*
 * Applies a role selection received as an RxJava Consumer to the currently selected parent: the
 * parent takes the role's parents name and its adapter row is redrawn.
 */
package app.parents;

import com.renrevex.android.dxlampphone.data.dto.list.ParentListBean;
import com.renrevex.android.dxlampphone.data.dto.list.RoleBean;
import com.renrevex.android.dxlampphone.ui.main.activity.parents.ParentsActivity;

import io.reactivex.functions.Consumer;

public final class ParentNameUpdater implements Consumer {
    public final ParentsActivity activity;

    public ParentNameUpdater(ParentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        final ParentsActivity parentsActivity = this.activity;
        final RoleBean.ListBean b = (RoleBean.ListBean) t;
        final ParentListBean.ListBean data = parentsActivity.selectedParent;
        // With no selected parent the event is ignored; notifyItemChanged uses the activity's
        // stored position, which must still be the selected parent's row.
        if (null != data) {
            data.setParentsName(b.getParentsName());
            parentsActivity.adapter.notifyItemChanged(parentsActivity.position);
        }
    }
}

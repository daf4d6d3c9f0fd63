/*
 * Receives the parent role picked in the add-child screen and copies its name and value into the
 * activity's view model.
 */
package app.scaninfo.addchild.callback;

import io.reactivex.functions.Consumer;

import com.renrevex.android.dxlampphone.data.dto.list.RoleBean;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildViewModel;

public final class AddChildParentCallback implements Consumer {
    public final AddChildActivity activity;

    /**
     * The parent's name goes to remark and the role value to roleId, which is sent as parents.
     */
    @Override
    public final void accept(Object value) {
        // The view model is looked up before the cast, so a wrong item type fails only after this
        // lookup, with neither field changed.
        AddChildViewModel viewModel = (AddChildViewModel)this.activity.viewModel;
        RoleBean.ListBean roleBean = (RoleBean.ListBean)value;
        viewModel.remark.set(roleBean.getParentsName());
        viewModel.roleId.set(roleBean.getParents());
    }

    public AddChildParentCallback(AddChildActivity activity) {
        super();
        this.activity = activity;
    }
}

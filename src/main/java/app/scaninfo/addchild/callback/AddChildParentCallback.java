package app.scaninfo.addchild.callback;

import io.reactivex.functions.Consumer;

import com.renrevex.android.dxlampphone.data.dto.list.RoleBean;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildViewModel;

/**
 * Copies a picked parent role into the add-child view model.
 */
public final class AddChildParentCallback implements Consumer {
    public final AddChildActivity activity;

    /**
     * The parent's name goes to remark and the role value goes to gradeId. Keep this mapping in
     * line with the fields' readers.
     */
    @Override
    public final void accept(Object value) {
        AddChildViewModel viewModel = (AddChildViewModel)this.activity.viewModel;
        RoleBean.ListBean roleBean = (RoleBean.ListBean)value;
        viewModel.remark.set(roleBean.getParentsName());
        viewModel.gradeId.set(roleBean.getParents());
    }

    public AddChildParentCallback(AddChildActivity activity) {
        super();
        this.activity = activity;
    }
}

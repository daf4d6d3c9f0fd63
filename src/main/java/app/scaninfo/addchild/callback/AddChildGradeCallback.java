/*
 * Receives the grade picked in the add-child screen and writes it into that activity's view model,
 * so the displayed name and the submitted value come from the same item.
 */
package app.scaninfo.addchild.callback;

import io.reactivex.functions.Consumer;

import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildViewModel;

public final class AddChildGradeCallback implements Consumer {
    public final AddChildActivity activity;

    /**
     * The grade name goes to gradeName and the grade value to gradeId, which is sent as the grade.
     */
    @Override
    public final void accept(Object value) {
        // The cast assumes the emitted item is a GradeListBeanX; any other type throws
        // ClassCastException before either field is set.
        GradeListBean.ListBean.GradeListBeanX gradeBean = (GradeListBean.ListBean.GradeListBeanX)value;
        AddChildViewModel viewModel = (AddChildViewModel)this.activity.viewModel;
        viewModel.gradeName.set(gradeBean.getGradeName());
        viewModel.gradeId.set(gradeBean.getGrade());
    }

    public AddChildGradeCallback(AddChildActivity activity) {
        super();
        this.activity = activity;
    }
}

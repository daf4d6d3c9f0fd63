package app.childinfo.callback;

import a0.a.a0.f_2;
import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoViewModel;

/**
 * Sends the chosen grade to editChild and passes a null image path. The request is sent only when
 * p.y.a.X accepts the child bean.
 */
public final class GradeSelectConsumer implements f_2 {
    public final ChildFileInfoActivity activity;

    public GradeSelectConsumer(ChildFileInfoActivity childFileInfoActivity) {
        this.activity = childFileInfoActivity;
    }

    @Override
    public final void accept(Object obj) {
        ChildFileInfoActivity childFileInfoActivity = this.activity;
        GradeListBean.ListBean.GradeListBeanX gradeListBeanX = (GradeListBean.ListBean.GradeListBeanX) obj;
        if (p.y.a.X(childFileInfoActivity.childBean)) {
            ((ChildFileInfoViewModel) childFileInfoActivity.viewModel).editChild(childFileInfoActivity.childBean.getChildId(), "", gradeListBeanX.getGrade(), null)
                    .d(childFileInfoActivity, new GradeNameCallback(childFileInfoActivity, gradeListBeanX));
        }
    }
}

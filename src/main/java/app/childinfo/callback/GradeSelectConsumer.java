/*
 * Rx consumer that receives the grade the user picked and starts the server update for it. A
 * GradeNameCallback, bound to the activity's lifecycle, watches the result and writes the grade
 * name into the child bean once the request answers.
 */
package app.childinfo.callback;

import io.reactivex.functions.Consumer;
import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoViewModel;
import app.util.StringUtils;

/**
 * Sends the chosen grade to editChild and passes a null image path. The request is sent only when
 * StringUtils.isNotEmpty accepts the child bean.
 */
public final class GradeSelectConsumer implements Consumer {
    public final ChildFileInfoActivity activity;

    public GradeSelectConsumer(ChildFileInfoActivity childFileInfoActivity) {
        this.activity = childFileInfoActivity;
    }

    @Override
    public final void accept(Object obj) {
        ChildFileInfoActivity childFileInfoActivity = this.activity;
        // The payload must be a GradeListBeanX. getGrade supplies the value that is sent, and the
        // callback later reads getGradeName.
        GradeListBean.ListBean.GradeListBeanX gradeListBeanX = (GradeListBean.ListBean.GradeListBeanX) obj;
        // When this check fails, nothing is sent and the displayed grade stays as it was.
        if (StringUtils.isNotEmpty(childFileInfoActivity.childBean)) {
            ((ChildFileInfoViewModel) childFileInfoActivity.viewModel).editChild(childFileInfoActivity.childBean.getChildId(), "", gradeListBeanX.getGrade(), null)
                    .observe(childFileInfoActivity, new GradeNameCallback(childFileInfoActivity, gradeListBeanX));
        }
    }
}

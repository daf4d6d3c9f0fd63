/*
 * Runs when a grade edit started by GradeSelectConsumer reports back. It copies the chosen grade's
 * name into the selected child row and redraws that row.
 */
package app.ui.childfile;

import androidx.lifecycle.Observer;

import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileActivity;

public final class GradeNameObserver implements Observer {
    public final ChildFileActivity activity;
    public final GradeListBean.ListBean.GradeListBeanX grade;

    @Override
    public final void onChanged(Object it) {
        // There is no -1 check here. The observer is created only after GradeSelectConsumer checks
        // the selection, but selectedPosition is read when the result arrives, not when the edit
        // was sent.
        LoginBean bean = (LoginBean) it;
        ((ChildFileListBean.ListBean) this.activity.childFileAdapter.getItem(this.activity.selectedPosition)).setGradeName(this.grade.getGradeName());
        this.activity.childFileAdapter.notifyItemChanged(this.activity.selectedPosition);

    }

    public GradeNameObserver(ChildFileActivity activity, GradeListBean.ListBean.GradeListBeanX grade) {
        this.activity = activity;
        this.grade = grade;
    }

}

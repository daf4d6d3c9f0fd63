/*
 * LiveData observer that GradeSelectConsumer creates for one editChild request. When the result
 * arrives, it copies the chosen grade's name into the child bean and redraws the page with
 * fillInfo.
 */
package app.childinfo.callback;

import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;
import androidx.lifecycle.Observer;

public final class GradeNameCallback implements Observer {
    public final ChildFileInfoActivity activity;
    /**
     * The grade the user picked, captured at creation, so the name applied matches the grade that
     * was sent.
     */
    public final GradeListBean.ListBean.GradeListBeanX grade;

    public GradeNameCallback(ChildFileInfoActivity childFileInfoActivity, GradeListBean.ListBean.GradeListBeanX gradeListBeanX) {
        this.activity = childFileInfoActivity;
        this.grade = gradeListBeanX;
    }

    @Override
    public final void onChanged(Object obj) {
        ChildFileInfoActivity childFileInfoActivity = this.activity;
        GradeListBean.ListBean.GradeListBeanX gradeListBeanX = this.grade;
        // The emitted value is cast but never read, so any emission, null included, applies the
        // grade name.
        LoginBean loginBean = (LoginBean) obj;
        childFileInfoActivity.childBean.setGradeName(gradeListBeanX.getGradeName());
        childFileInfoActivity.fillInfo();
    }
}

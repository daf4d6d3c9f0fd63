/*
 * Observes the grade list and flattens it into the activity's session list for a sectioned
 * adapter: each section becomes a header entry followed by one entry per grade. Entries are
 * appended to the existing list, which is then handed to the adapter whenever the bean itself
 * passes the emptiness check.
 */
package app.scaninfo.selgrade.callback;

import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.ui.main.activity.selgrade.SelGradeActivity;

import java.util.List;

import androidx.lifecycle.Observer;
import app.util.StringUtils;

public final class SelGradeListCallback implements Observer {
    public final SelGradeActivity activity;

    @Override
    public final void onChanged(Object value) {
        GradeListBean bean = (GradeListBean)value;
        if (StringUtils.isNotEmpty(bean)) {
            List<GradeListBean.ListBean> list = bean.getList();
            if (StringUtils.isNotEmpty(list)) {
                // Example: section A with three grades and section B with none give A, its three
                // grades, then B, so five entries are appended and B is a header alone.
                for (int i = 0; i < list.size(); i++) {
                    // Section header followed by its grades
                    this.activity.sessionList.add(new BaseSession(true, list.get(i).getSectionName(list.get(i).getSection())));
                    List<GradeListBean.ListBean.GradeListBeanX> gradeList = list.get(i).getGradeList();
                    if (StringUtils.isNotEmpty(gradeList)) {
                        for (int j = 0; j < gradeList.size(); j++) {
                            GradeListBean.ListBean.GradeListBeanX grade = gradeList.get(j);
                            this.activity.sessionList.add(new BaseSession(false, grade));
                        }
                    }
                }
            }
            // Runs even when no sections were added, so the adapter then shows whatever the
            // session list already held.
            this.activity.adapter.setNewInstance(this.activity.sessionList);
        }
    }

    public SelGradeListCallback(SelGradeActivity activity) {
        super();
        this.activity = activity;
    }
}

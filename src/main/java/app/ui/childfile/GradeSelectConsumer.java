/*
 * An RxJava consumer for a grade pick. When a child is selected, it asks the view model to change
 * that child's grade and observes the result with a GradeNameObserver, which then updates the row.
 */
package app.ui.childfile;

import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileViewModel;

import app.util.StringUtils;

import io.reactivex.functions.Consumer;

public final class GradeSelectConsumer implements Consumer {
    public final ChildFileActivity activity;

    public GradeSelectConsumer(ChildFileActivity activity) {
        this.activity = activity;
    }

  @Override
  public final void accept(Object it) {
    ChildFileActivity act = this.activity;
    GradeListBean.ListBean.GradeListBeanX grade = (GradeListBean.ListBean.GradeListBeanX)it;
    // Requires both a position other than -1 and a non-empty selectedChild; otherwise the pick is
    // dropped and no request is sent. The call passes an empty name, the getGrade() value and a
    // null head.
    if (act.selectedPosition != -1 && StringUtils.isNotEmpty(act.selectedChild)) {
      ((ChildFileViewModel)act.viewModel).editChildInfo2(act.selectedChild.getChildId(), "", grade.getGrade(), null).observe(act, new GradeNameObserver(act, grade));
    }

  }


}

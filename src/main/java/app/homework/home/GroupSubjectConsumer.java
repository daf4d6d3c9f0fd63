/*
 * LiveData observer run after a group's subject changes. It copies the new subject id and name
 * into the group, redraws that row at the stored position, then posts code 30: false when this
 * list's subjectId is -1, true otherwise. RefreshOnLoginConsumer refreshes only on true with
 * subjectId -1, so a post from a subject list refreshes the all-subject list, and a post from that
 * list refreshes none.
 */
package app.homework.home;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.base.SubjectType;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;

import androidx.lifecycle.Observer;

final  public class GroupSubjectConsumer implements Observer {
    public final HomeworkListFragment fragment;
    public final HomeworkBean.Group group;
    public final SubjectType subject;
    public final int position;

    public GroupSubjectConsumer(HomeworkListFragment fragment, HomeworkBean.Group group, SubjectType subject, int position) {
        this.fragment = fragment;
        this.group = group;
        this.subject = subject;
        this.position = position;
    }

    @Override
    public final void onChanged(Object obj) {
        group.setSubject(subject.getSubject());
        group.setSubjectName(subject.getSubject_name());
        fragment.adapter.notifyItemChanged(position);
        if (fragment.viewModel.subjectId.get() == -1) {
            RxBus.getDefault().post(30, Boolean.FALSE);
        } else {
            RxBus.getDefault().post(30, Boolean.TRUE);
        }
    }
}

/*
 * LiveData observer run after a group is deleted. It ignores the value it receives, removes the
 * group at the stored position from the fragment's adapter, then posts code 17 on the bus: false
 * from the list whose subjectId is -1, true from any other list, the Boolean that
 * EmptyListRefreshConsumer reads.
 */
package app.homework.home;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;

import androidx.lifecycle.Observer;

final public class GroupDeleteConsumer implements Observer {
    public final HomeworkListFragment fragment;
    public final int position;
    public final HomeworkBean.Group group;

    public GroupDeleteConsumer(HomeworkListFragment fragment, int position, HomeworkBean.Group item) {
        this.fragment = fragment;
        this.position = position;
        this.group = item;
    }

    @Override
    public final void onChanged(Object obj) {
        fragment.adapter.removeGroup(position, group);
        if (fragment.viewModel.subjectId.get() == -1) {
            RxBus.getDefault().post(17, Boolean.FALSE);
        } else {
            RxBus.getDefault().post(17, Boolean.TRUE);
        }
    }
}

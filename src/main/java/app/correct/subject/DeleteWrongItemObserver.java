/*
 * Runs when the delete request succeeds. It removes the captured item at its captured position
 * from the fragment's adapter, starts an automatic refresh once the adapter is empty, and always
 * posts event 25 with TRUE on RxBus. The emitted value itself is not read.
 */
package app.correct.subject;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.dto.list.SubjectCorrectBean;

import androidx.lifecycle.Observer;

public final class DeleteWrongItemObserver implements Observer {
    public final AddWrongItemTask task;
    public final int position;
    public final SubjectCorrectBean.ListBean.WrongListBean item;

    public DeleteWrongItemObserver(AddWrongItemTask task, int position, SubjectCorrectBean.ListBean.WrongListBean item) {
        this.task = task;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onChanged(Object it) {
        CorrectSubjectFragment subjectFragment = task.holder.subjectFragment;
        subjectFragment.adapter.removeWrongItem(position, item);
        if (subjectFragment.getBaseAdapter().getItemCount() == 0) {
            subjectFragment.getRefresh().autoRefresh();
        }
        RxBus.getDefault().post(25, Boolean.TRUE);
    }
}

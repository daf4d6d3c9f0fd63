/*
 * Observer that turns each loaded page of child records into grouped sessions and publishes them
 * on the view model's mSessionData. Which branch runs depends on viewModel.mPage at the moment the
 * data arrives. Page 1 is grouped from scratch; later pages are grouped against the adapter's last
 * item so records can join the group already on screen.
 */
package app.childrecord;

import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.ui.main.home.childrecord.ChildRecordActivity;
import com.renrevex.android.dxlampphone.ui.main.home.childrecord.ChildRecordViewModel;

import java.util.List;

import androidx.lifecycle.Observer;

public final class ChildRecordSessionConsumer implements Observer {
    public final ChildRecordActivity activity;

    public ChildRecordSessionConsumer(ChildRecordActivity childRecordActivity) {
        this.activity = childRecordActivity;
    }

    @Override
    public final void onChanged(Object t) {
        ChildRecordActivity activity = this.activity;
        List list = (List) t;
        ChildRecordViewModel viewModel = activity.viewModel;
        // Page 1 has nothing before it, so null is passed as the previous item.
        if (viewModel.mPage == 1) {
            List<BaseSession> sessions = viewModel.groupRecords(list, null);
            // The grouped result replaces the LiveData value; for later pages it is built relative
            // to the existing last item.
            activity.viewModel.mSessionData.setValue(sessions);
        } else {
            // Later pages continue from the last item already in the adapter
            List<BaseSession> sessions = viewModel.groupRecords(list,
                    (BaseSession) activity.childRecordAdapter.getItemOrNull(activity.getBaseAdapter().getItemCount() - 1));
            activity.viewModel.mSessionData.setValue(sessions);
        }
    }
}

/*
 * Watches a freshly loaded message page and turns its items into sessions. It writes the result
 * into the view model's session LiveData, which the list displays.
 */
package app.home.message;

import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.ui.main.home.meslist.MesListActivity;
import com.renrevex.android.dxlampphone.ui.main.home.meslist.MesListViewModel;

import java.util.List;

import androidx.lifecycle.Observer;

public final class MesListDataConsumer implements Observer {
    public final MesListActivity activity;

    public MesListDataConsumer(MesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // The observed value is the raw item list of one loaded page.
        List it = (List) value;
        MesListActivity activity = this.activity;
        // the first page starts new sessions, later pages continue from the last item shown
        if (((MesListViewModel) activity.viewModel).mPage == 1) {
            List<BaseSession> sessions = ((MesListViewModel) activity.viewModel).buildSessions(it, (BaseSession) null);
            ((MesListViewModel) activity.viewModel).mSessionData.setValue(sessions);
        } else {
            // For later pages, the adapter's last item is passed as the previous session so
            // buildSessions can carry on from what is already shown. For example, with 20 items
            // shown it passes the item at index 19.
            int itemCount = activity.getBaseAdapter().getItemCount();
            ((MesListViewModel) activity.viewModel).mSessionData.setValue(((MesListViewModel) activity.viewModel).buildSessions(it, (BaseSession) activity.mesAdapter.getItemOrNull(itemCount - 1)));
        }
    }
}

/*
 * LiveData observer that turns a fetched page of homework into session rows. Page 1 clears
 * PaperPageStore and builds the rows with no previous row. Later pages pass the adapter's last
 * row, read with getItemOrNull, to buildSessionList. Both cases end by storing the page's paper
 * info, so on page 1 the store holds only the first page's papers.
 */
package app.homework.home;

import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.data.store.PaperPageStore;
import com.renrevex.android.dxlampphone.ui.main.home.homework.HomeworkViewModel;

import java.util.List;

import androidx.lifecycle.Observer;

final public class HomeworkListConsumer implements Observer {
    public final HomeworkListFragment fragment;

    public HomeworkListConsumer(HomeworkListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List homeworkBeans = (List) obj;
        HomeworkViewModel viewModel = fragment.viewModel;
        if (viewModel.mPage == 1) {
            PaperPageStore.INSTANCE.clear();
            viewModel.mSessionData.setValue(viewModel.buildSessionList(homeworkBeans, null));
        } else {
            List<BaseSession> sessions = viewModel.buildSessionList(
                    homeworkBeans,
                    (BaseSession) fragment.adapter.getItemOrNull(fragment.getBaseAdapter().getItemCount() - 1)
            );
            viewModel.mSessionData.setValue(sessions);
        }
        PaperPageStore.INSTANCE.setOnePaperInfo(homeworkBeans);
    }
}

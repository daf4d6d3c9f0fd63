/*
 * Turns each loaded page of wrong-question data into sessions for the subject list. The first page
 * is built with no previous session, replaces the session data, and sets the export button's
 * visibility. Later pages are built against the adapter's last item.
 */
package app.correct.subject;

import android.view.View;

import app.databinding.CorrectFragmentBinding;

import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.ui.main.home.correct.subject.CorrectSubjectViewModel;

import java.util.List;

import androidx.lifecycle.Observer;

public final class SubjectListObserver implements Observer {
    public final CorrectSubjectFragment subjectFragment;

    public SubjectListObserver(CorrectSubjectFragment subjectFragment) {
        this.subjectFragment = subjectFragment;
    }

    @Override
    public final void onChanged(Object it) {
        List list = (List) it;
        CorrectSubjectViewModel viewModel = (CorrectSubjectViewModel) subjectFragment.viewModel;
        if (viewModel.mPage == 1) {
            List<BaseSession> sessions = viewModel.buildSessions(list, null);
            ((CorrectFragmentBinding) subjectFragment.bindingView).exportButton.setVisibility(sessions.size() > 0 ? View.VISIBLE : View.GONE);
            ((CorrectSubjectViewModel) subjectFragment.viewModel).mSessionData.setValue(sessions);
        } else {
            // 后续页接在当前最后一项之后
            List<BaseSession> sessions = viewModel.buildSessions(list,
                    (BaseSession) subjectFragment.adapter.getItemOrNull(subjectFragment.getBaseAdapter().getItemCount() - 1));
            ((CorrectSubjectViewModel) subjectFragment.viewModel).mSessionData.setValue(sessions);
        }
    }
}

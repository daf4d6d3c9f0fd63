package app.correct.subject;

import com.renrevex.android.dxlampphone.data.dto.DxhWebBean;
import com.renrevex.android.dxlampphone.ui.main.home.correct.subject.CorrectSubjectViewModel;

import a0.a.a0.f_2;

/**
 * Reacts to a web page result: adding reloads the list; otherwise the clicked row is removed.
 */
public final class SubjectWebRefreshObserver implements f_2 {
    public final CorrectSubjectFragment subjectFragment;

    public SubjectWebRefreshObserver(CorrectSubjectFragment subjectFragment) {
        this.subjectFragment = subjectFragment;
    }

    @Override
    public final void accept(Object it) {
        DxhWebBean bean = (DxhWebBean) it;
        // Only the fragment for the clicked item's subject acts, so the other subject fragments
        // are unchanged.
        if (p.y.a.X(subjectFragment.clickItem)
                && subjectFragment.clickItem.getSubjectId() == ((CorrectSubjectViewModel) subjectFragment.viewModel).subject.id) {
            if (bean.isAdd()) {
                subjectFragment.onRefresh();
            } else {
                // Relies on clickPosition still matching clickItem.
                subjectFragment.adapter.removeItem(subjectFragment.clickPosition, subjectFragment.clickItem);
            }
        }
    }
}

/*
 * Reacts to a DxhWebBean event about the selected wrong item. It acts only when a selected item
 * exists and its subject id matches this fragment's subject. An add event reloads the whole list;
 * any other event removes the selected item at selectedIndex from the adapter without a reload.
 */
package app.correct.subject;

import com.renrevex.android.dxlampphone.data.dto.DxhWebBean;
import com.renrevex.android.dxlampphone.ui.main.home.correct.subject.CorrectSubjectViewModel;

import io.reactivex.functions.Consumer;
import app.util.StringUtils;

public final class SubjectWebRefreshObserver implements Consumer {
    public final CorrectSubjectFragment subjectFragment;

    public SubjectWebRefreshObserver(CorrectSubjectFragment subjectFragment) {
        this.subjectFragment = subjectFragment;
    }

    @Override
    public final void accept(Object it) {
        DxhWebBean bean = (DxhWebBean) it;
        if (StringUtils.isNotEmpty(subjectFragment.selectedWrong)
                && subjectFragment.selectedWrong.getSubjectId() == ((CorrectSubjectViewModel) subjectFragment.viewModel).subjectId.get()) {
            if (bean.isAdd()) {
                subjectFragment.onRefresh();
            } else {
                subjectFragment.adapter.removeWrongItem(subjectFragment.selectedIndex, subjectFragment.selectedWrong);
            }
        }
    }
}

/*
 * Reacts to the result of a subject export request. A non-empty result shows the empty-view stub
 * and, only when the host is a CorrectSubjectActivity, also retitles the title bar and hides its
 * left icon. An empty or null result shows a fixed toast instead.
 */
package app.correct.subject;

import android.view.View;

import app.databinding.CorrectFragmentBinding;

import com.renrevex.android.dxlampphone.data.dto.CorrectionBean;
import com.renrevex.android.dxlampphone.ui.main.home.correct.subject.CorrectSubjectActivity;

import androidx.lifecycle.Observer;
import app.util.StringUtils;

public final class SubjectExportObserver implements Observer {
    public final CorrectSubjectFragment subjectFragment;

    public SubjectExportObserver(CorrectSubjectFragment subjectFragment) {
        this.subjectFragment = subjectFragment;
    }

    @Override
    public final void onChanged(Object it) {
        CorrectionBean bean = (CorrectionBean) it;
        if (StringUtils.isNotEmpty(bean)) {
            ((CorrectFragmentBinding) subjectFragment.bindingView).emptyViewStub.getRoot().setVisibility(View.VISIBLE);
            // With any other host, the title bar stays unchanged even though the stub is shown.
            if (subjectFragment.getActivity() instanceof CorrectSubjectActivity) {
                subjectFragment.titleBar.setTitle("\u5bfc\u51fa\u9519\u9898");
                subjectFragment.titleBar.setLeftSrcVisible(false);
            }
        } else {
            subjectFragment.toast("\u5f53\u524d\u65f6\u95f4\u6bb5\u6ca1\u6709\u9519\u9898");
        }
    }
}

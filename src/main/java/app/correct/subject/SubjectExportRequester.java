/*
 * Handles WorkBean export events for a subject fragment. The fragment acts only when the bean's
 * subject id equals its view model's subjectId, so an event for subject 3 is ignored by a fragment
 * showing subject 5. On a match it sends an export request with the bean's time range, type,
 * format, order and filter options, and SubjectExportObserver handles the result.
 */
package app.correct.subject;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.data.dto.WorkBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.home.correct.subject.CorrectSubjectViewModel;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class SubjectExportRequester implements Consumer {
    public final CorrectSubjectFragment subjectFragment;

    public SubjectExportRequester(CorrectSubjectFragment subjectFragment) {
        this.subjectFragment = subjectFragment;
    }

    @Override
    public final void accept(Object it) {
        WorkBean bean = (WorkBean) it;
        int subjectId = bean.getSubjectId();
        CorrectSubjectViewModel viewModel = (CorrectSubjectViewModel) subjectFragment.viewModel;
        if (subjectId == viewModel.subjectId.get()) {
            BaseRepo repo = (CorrectSubjectRepo) viewModel.mRepo;
            MutableLiveData result = new MutableLiveData<>();
            repo.io2main(HttpRequest.getDxhLampApi()
                    .export(bean.getSubjectId(), bean.getStartTime(), bean.getEndTime(), bean.getExportType(),
                    bean.getExportFormat(), bean.getOrderType(), bean.getEliminateType(), bean.getIncludeUnAnswerType()),
                    new SubjectResCallback(result));
            // Each matching event gets a new LiveData, observed with the fragment as lifecycle
            // owner.
            result.observe(subjectFragment, new SubjectExportObserver(subjectFragment));
        }
    }
}

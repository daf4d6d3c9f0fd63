/*
 * Handles a WorkBean event on the export screen by requesting a learning export for the current
 * child over the bean's subject and time range. The request runs through the repo's io2main with a
 * handler that posts the response data into a fresh MutableLiveData. ExportCorrectionObserver,
 * bound to the fragment's lifecycle, then reacts to that value.
 */
package app.correct.export;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.data.dto.WorkBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.home.correct.fragment.export.ExportFragment;
import com.renrevex.android.dxlampphone.ui.main.home.correct.fragment.export.ExportViewModel;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class ExportLearnRequester implements Consumer {
    public final ExportFragment exportFragment;

    public ExportLearnRequester(ExportFragment exportFragment) {
        this.exportFragment = exportFragment;
    }

    @Override
    public final void accept(Object o) {
        WorkBean workBean = (WorkBean) o;
        BaseRepo repo = (ExportRepo) ((ExportViewModel) exportFragment.viewModel).mRepo;
        MutableLiveData result = new MutableLiveData<>();
        repo.io2main(HttpRequest.getDxhLampApi()
                .exportLearn(DxStore.getChildInfo().getChildId(), workBean.getSubjectId(), workBean.getStartTime(),
                workBean.getEndTime()), new ExportListResponseHandler(result));
        // A new LiveData and a new observer are made for each event, so each request gets its own
        // result.
        result.observe(exportFragment, new ExportCorrectionObserver(exportFragment));
    }
}

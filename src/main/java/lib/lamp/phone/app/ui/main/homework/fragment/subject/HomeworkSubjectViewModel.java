/*
 * Supplies the subject list that the list base class loads. initRepo gives it a HomeworkRepo bound
 * to this view model, and searchDatasApi asks the server for the subjects of the child held in
 * DxStore.
 */
package lib.lamp.phone.app.ui.main.homework.fragment.subject;

import androidx.lifecycle.MutableLiveData;

import app.homework.home.HomeworkRepo;
import app.homework.home.HomeworkRespListCallback;

import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkSubjectListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;

/**
 * The subjects with their homework counts for the chosen child.
 */
public class HomeworkSubjectViewModel extends BaseListHttpViewModel<HomeworkSubjectListBean.ListBean, HomeworkSubjectListBean, HomeworkRepo> {

    @Override
    public HomeworkRepo initRepo() {
        return new HomeworkRepo(this);
    }

    @Override
    public MutableLiveData<HomeworkSubjectListBean> searchDatasApi() {
        MutableLiveData<HomeworkSubjectListBean> liveData = new MutableLiveData<>();
        // The live data is returned before the request finishes and is handed to
        // HomeworkRespListCallback together with the repo. The child id is read from DxStore on
        // each search, so a change of child shows on the next one.
        mRepo.io2main(HttpRequest.getDxhLampApi().getHomeworkSubject(DxStore.getChildInfo().getChildId()),
                new HomeworkRespListCallback(mRepo, liveData), true, false, true);
        return liveData;
    }
}

/*
 * Loads pages of the stored child's homework for homeworkType and picks the all-subjects endpoint
 * or the per-subject one by subjectId. Both feed the same HomeworkRespListCallback and LiveData.
 * Building the list rows is handed to PaperViewModel.sessions.
 */
package com.renrevex.android.dxlampphone.ui.main.home.homework;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.homework.home.HomeworkRepo;
import app.homework.home.HomeworkRespListCallback;

import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.PaperViewModel;

import java.util.List;

/**
 * The chosen child's homework of one type, by day: all subjects while subjectId is -1, else one
 * subject.
 */
public class HomeworkViewModel extends BaseListHttpViewModel<HomeworkBean, HomeworkListBean, HomeworkRepo> {
    /**
     * Defaults to 1 and is sent with every request, whichever endpoint is used.
     */
    public ObservableInt homeworkType = new ObservableInt(1);
    /**
     * Only -1 means all subjects. Any other value, 0 included, goes to getSubjectHomework.
     */
    public ObservableInt subjectId = new ObservableInt(-1);

    @Override
    public HomeworkRepo initRepo() {
        return new HomeworkRepo(this);
    }

    @Override
    public MutableLiveData<HomeworkListBean> searchDatasApi() {
        MutableLiveData<HomeworkListBean> liveData = new MutableLiveData<>();
        long childId = DxStore.getChildInfo().getChildId();
        // Example: with subjectId -1 and homeworkType 1, page mPage of homeworkList is requested.
        // Setting subjectId to 3 sends later loads to getSubjectHomework with 3.
        if (subjectId.get() == -1) {
            mRepo.io2main(HttpRequest.getDxhLampApi().homeworkList(homeworkType.get(), mPage, DEFAULT_PAGE_SIZE, childId),
                    new HomeworkRespListCallback(mRepo, liveData), true, false, true);
        } else {
            mRepo.io2main(HttpRequest.getDxhLampApi().getSubjectHomework(subjectId.get(), homeworkType.get(), mPage, DEFAULT_PAGE_SIZE, childId),
                    new HomeworkRespListCallback(mRepo, liveData), true, false, true);
        }
        return liveData;
    }

    /** Day headers and homework rows, continuing after last (the list's last row, or null). */
    public List<BaseSession> buildSessionList(List<HomeworkBean> list, BaseSession last) {
        // The rows are built in PaperViewModel, so a change there also changes this list's
        // headers.
        return PaperViewModel.sessions(list, last);
    }
}

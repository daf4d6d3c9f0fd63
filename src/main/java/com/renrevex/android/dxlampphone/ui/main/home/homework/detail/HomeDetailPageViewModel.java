package com.renrevex.android.dxlampphone.ui.main.home.homework.detail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.homework.detail.page.HomeDetailRepo;
import app.homework.detail.page.ResponseCallback;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.data.dto.HomeworkListPageBean;
import com.renrevex.android.dxlampphone.data.dto.HomeworkPageBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;

import java.util.List;

/**
 * One homework page of the detail screen: its questions, the mode it is shown in (pageIndex: 0
 * looking, 1 marking, 2 wrong questions) and the state of its right/wrong buttons.
 */
public class HomeDetailPageViewModel extends BaseHttpViewModel {
    public ObservableInt pageIndex = new ObservableInt();
    public ObservableBoolean isLoading = new ObservableBoolean();
    public ObservableBoolean isFinished = new ObservableBoolean();
    /** The shown question is marked wrong (the wrong button's look). */
    public ObservableBoolean isEmpty = new ObservableBoolean();
    /** The shown question is marked right (the right button's look). */
    public ObservableBoolean isRefreshing = new ObservableBoolean();
    public ObservableBoolean dealCorrect = new ObservableBoolean();
    /**
     * homeworkId and childId must be set before fetchAnswerDetail, which sends them as they are.
     * Unset, both go out as 0.
     */
    public List<HomeworkPageBean> pages;
    public int homeworkId;
    public long childId;

    @Override
    public BaseRepo initRepo() {
        return new HomeDetailRepo(this);
    }

    /** The page's photo and questions; null when they could not be had. */
    public MutableLiveData<HomeworkListPageBean> fetchAnswerDetail() {
        // A new LiveData per call, so each fetch is observed on its own.
        MutableLiveData<HomeworkListPageBean> result = new MutableLiveData<>();
        // The cast holds because initRepo always makes a HomeDetailRepo.
        HomeDetailRepo repo = (HomeDetailRepo) mRepo;
        repo.io2main(HttpRequest.getDxhLampApi().homeworkAnswerDetail(homeworkId, childId), new ResponseCallback(repo, result), false, true, true);
        return result;
    }
}

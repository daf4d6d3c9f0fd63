/*
 * Feeds the list base class: initRepo gives it a CorrectIndexRepo, and searchDatasApi fetches the
 * counts for the child stored in DxStore. It returns a new LiveData that CorrectIndexCallback
 * fills.
 */
package com.renrevex.android.dxlampphone.ui.main.home.correct.fragment;

import androidx.lifecycle.MutableLiveData;

import app.correct.fragment.CorrectIndexCallback;
import app.correct.fragment.CorrectIndexRepo;

import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.list.WrongTitleClassifyBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;

/**
 * The chosen child's wrong questions counted by subject.
 */
public class CorrectIndexViewModel extends BaseListHttpViewModel<WrongTitleClassifyBean.ListBean, WrongTitleClassifyBean, CorrectIndexRepo> {

    @Override
    public CorrectIndexRepo initRepo() {
        return new CorrectIndexRepo(this);
    }

    @Override
    public MutableLiveData<WrongTitleClassifyBean> searchDatasApi() {
        MutableLiveData<WrongTitleClassifyBean> liveData = new MutableLiveData<>();
        // The child is read from DxStore on each call, so a reload after switching child asks for
        // the new one.
        mRepo.io2main(HttpRequest.getDxhLampApi().wrongTitleClassify(DxStore.getChildInfo().getChildId()),
                new CorrectIndexCallback(mRepo, liveData), true, false, true);
        return liveData;
    }
}

/*
 * Loads the parents who follow one child. The screen sets childId, and searchDatasApi fetches that
 * child's parent list through the ParentsRepo made in initRepo.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.parents;

import androidx.databinding.ObservableLong;

import app.parents.ParentListCallback;
import app.parents.ParentsRepo;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.list.ParentListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;

import androidx.lifecycle.MutableLiveData;

/**
 * 关注孩子的家长
 */
public class ParentsViewModel extends BaseListHttpViewModel {

    /**
     * Holds 0 until the screen copies in the child id from its intent.
     */
    public ObservableLong childId = new ObservableLong(0);

    @Override
    public BaseRepo initRepo() {
        return new ParentsRepo(this);
    }

    @Override
    public MutableLiveData<ParentListBean> searchDatasApi() {
        ParentsRepo parentsRepo = (ParentsRepo) mRepo;
        long childId = this.childId.get();
        MutableLiveData<ParentListBean> result = new MutableLiveData<>();
        // ParentListCallback receives both the repository and the LiveData. The LiveData is
        // returned at once, before any response has arrived.
        parentsRepo.io2main(HttpRequest.getDxhLampApi().getParentList(childId),
                new ParentListCallback(parentsRepo, result), true, false, true);
        return result;
    }

}

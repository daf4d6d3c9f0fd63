/*
 * Loads the grade list for the grade picker. Each loadGrades call makes a new LiveData and starts
 * the request through the SelGradeRepo from initRepo. SelGradeResultCallback then posts the result
 * into that LiveData.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.selgrade;

import androidx.lifecycle.MutableLiveData;

import app.scaninfo.selgrade.callback.SelGradeRepo;
import app.scaninfo.selgrade.callback.SelGradeResultCallback;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;

public class SelGradeViewModel extends BaseHttpViewModel {

    @Override
    public BaseRepo initRepo() {
        return new SelGradeRepo(this);
    }

    public MutableLiveData<GradeListBean> loadGrades() {
        MutableLiveData<GradeListBean> liveData = new MutableLiveData<>();
        mRepo.io2main(HttpRequest.getDxhLampApi().getGradeList(), new SelGradeResultCallback(liveData));
        return liveData;
    }
}

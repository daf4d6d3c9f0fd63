/*
 * Backs the home screen: it holds the selected child id and input text, and wraps two API calls
 * through HomeRepo. Each call returns a new MutableLiveData that its callback fills once the
 * request completes, so callers must observe the returned object rather than a shared field.
 * Casting mRepo to HomeRepo works because initRepo returns one.
 */
package com.renrevex.android.dxlampphone.ui.main.home;

import androidx.databinding.ObservableLong;

import app.home.fragment.BindResultCallback;
import app.home.fragment.ChildUserCallback;
import app.home.fragment.HomeRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public class HomeViewModel extends BaseHttpViewModel {
    public ObservableLong childId = new ObservableLong();
    public ObservableField<String> inputText = new ObservableField<>("");

    @Override
    public BaseRepo initRepo() {
        return new HomeRepo(this);
    }

    public MutableLiveData<Boolean> submitAnswer(int result) {
        HomeRepo repo = (HomeRepo) mRepo;
        // The id is sent as decimal text, so 42 becomes "42"; if no id was set, ObservableLong's
        // default sends "0".
        String childIdText = String.valueOf(childId.get());
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        repo.io2main(HttpRequest.getDxhLampApi().callAnswer(childIdText, result), new BindResultCallback(data));
        return data;
    }

    public MutableLiveData<ChildListBean.ListBean> fetchChildInfo(String uuid) {
        HomeRepo repo = (HomeRepo) mRepo;
        MutableLiveData<ChildListBean.ListBean> data = new MutableLiveData<>();
        repo.io2main(HttpRequest.getDxhLampApi().getChildInfo(uuid), new ChildUserCallback(data), false, false, false);
        return data;
    }
}

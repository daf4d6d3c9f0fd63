/*
 * Holds the login screen's loading flag, which starts as true, and sends the confirm request
 * through the LoginRepo that initRepo supplies.
 */
package com.renrevex.android.dxlampphone.ui.login;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import app.data.repo.login.LoginRepo;
import app.data.repo.login.ResDataCallback;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;

import java.util.Objects;

public class LoginViewModel extends BaseHttpViewModel {

	public ObservableBoolean loading = new ObservableBoolean(true);

	/**
	 * Each call returns a new LiveData that the caller must observe; it is passed to
	 * ResDataCallback, which fills it when the confirm request answers.
	 */
	public MutableLiveData<LoginBean> confirmLogin(String type, String pwd, int envType) {
		Objects.requireNonNull(mRepo);
		MutableLiveData<LoginBean> result = new MutableLiveData<>();
		mRepo.io2main(HttpRequest.getDxhLampApi().confirm(type, pwd, envType), new ResDataCallback(result));
		return result;
	}

	@Override
	public BaseRepo initRepo() {
		return new LoginRepo(this);
	}

}

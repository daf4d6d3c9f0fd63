/*
 * Wraps the two control requests. Each call makes a new LiveData, hands it to a callback passed
 * with the API call to the repository's io2main, and returns it for the activity to observe.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.lamp.control;

import app.lamp.control.ControlRepo;
import app.lamp.control.ResDataCallback;
import app.lamp.control.SwitchResultCallback;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.data.dto.ControlTimeBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;

import androidx.lifecycle.MutableLiveData;

public class ControlViewModel extends BaseHttpViewModel {

    public MutableLiveData<ControlTimeBean> loadControls(final long child_id) {
        MutableLiveData<ControlTimeBean> result = new MutableLiveData<>();
        mRepo.io2main(HttpRequest.getDxhLampApi().getControls(child_id), new ResDataCallback(result), true, false, true);
        return result;
    }

    public MutableLiveData<Boolean> saveControls(long childId, int answerSwitch, String week_date, String weekend_date) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // Uses the same io2main flags as loadControls except the first, which is false here.
        mRepo.io2main(HttpRequest.getDxhLampApi().insertControls(childId, answerSwitch, week_date, weekend_date), new SwitchResultCallback(result), false, false, true);
        return result;
    }

    @Override
    public BaseRepo initRepo() {
        return new ControlRepo(this);
    }
}

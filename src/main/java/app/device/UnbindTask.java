/*
 * Popup delete callback that unbinds the current child's lamp. It sends the request through the
 * view model's repository, and a per-call LiveData carries the result to UnbindSuccessObserver.
 */
package app.device;

import app.base.PopupActionCallback;

import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.activity.device.DeviceActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.device.DeviceViewModel;

import androidx.lifecycle.MutableLiveData;

public class UnbindTask extends PopupActionCallback {

    public final DeviceActivity.DeviceClickHandler owner;

    public UnbindTask(DeviceActivity.DeviceClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDelete() {

        //解除关联
        DeviceActivity activity = this.owner.activity;
        DeviceViewModel model = activity.viewModel;
        // Created fresh on each tap, so each unbind has its own result channel and observer.
        MutableLiveData liveData = new MutableLiveData<>();
        model.mRepo.io2main(HttpRequest.getDxhLampApi().unbind(model.childId.get(), model.lampId.get()), new UnbindCallback(liveData));
        // Observed with the activity as lifecycle owner, so the observer is removed when the
        // activity is destroyed.
        liveData.observe(owner.activity, new UnbindSuccessObserver(this));
    }
}

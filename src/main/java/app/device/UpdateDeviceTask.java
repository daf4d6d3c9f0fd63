/*
 * Input-popup callback that renames the current lamp. The entered text, childId and lampId go to
 * updateDevice through the repository's io2main. The per-call LiveData carries the outcome to an
 * UpdateNameObserver, which keeps the same text.
 */
package app.device;

import app.base.PopupActionCallback;

import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.activity.device.DeviceActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.device.DeviceViewModel;

import androidx.lifecycle.MutableLiveData;

public class UpdateDeviceTask extends PopupActionCallback {

    public final DeviceActivity.DeviceClickHandler owner;

    public UpdateDeviceTask(DeviceActivity.DeviceClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onInputConfirm(String text) {
        DeviceActivity activity = this.owner.activity;
        DeviceViewModel model = activity.viewModel;
        MutableLiveData liveData = new MutableLiveData<>();
        // childId and lampId are read from the view model when the dialog is confirmed, not when
        // the task is created.
        model.mRepo.io2main(HttpRequest.getDxhLampApi().updateDevice(text, model.childId.get(), model.lampId.get()), new UpdateDeviceCallback(liveData));
        // The text is handed to the observer so the screen can show the new name without reloading
        // it.
        liveData.observe(owner.activity, new UpdateNameObserver(this, text));
    }
}

/*
 * Popup callback that writes text confirmed in an input dialog into the add-child view model's
 * name field.
 */
package app.scaninfo.addchild.callback;

import app.base.PopupActionCallback;

import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildViewModel;

import androidx.databinding.ObservableField;

public class AddChildNameBinding extends PopupActionCallback {
    public final AddChildActivity.ClickHandler activity;

    public AddChildNameBinding(AddChildActivity.ClickHandler activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onInputConfirm(String text) {
        // The view model is reached through the click handler's activity, so that activity must be
        // set by the time the dialog is confirmed.
        AddChildViewModel viewModel = (AddChildViewModel)this.activity.activity.viewModel;
        ObservableField input = viewModel.name;
        // Store the new value and notify only when the reference changes
        if(text != input.get()) {
            input.set(text);
        }

    }
}

/*
 * Input-popup callback for the name field. It writes the entered text into the edit-info binding's
 * name bar, then calls the save handler's onSave.
 */
package app.editinfo;

import app.databinding.EditInfoBinding;
import app.base.PopupActionCallback;

import com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoActivity;

public class EditNameTask extends PopupActionCallback {

    public final EditInfoActivity.SaveHandler owner;

    public EditNameTask(EditInfoActivity.SaveHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onInputConfirm(String text) {
        EditInfoBinding binding = (EditInfoBinding) owner.activity.bindingView;
        binding.nameBar.valueText.setText(text);
        this.owner.onSave();
    }
}

/*
 * Image-picker callback for the avatar. It takes the compressed path of the first selected image,
 * sets it as the head on the edit-info binding and calls the save handler's onSave.
 */
package app.editinfo;

import app.databinding.EditInfoBinding;
import app.download.util.FilePickerHelper;

import com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class ImageSelectedListener implements FilePickerHelper.ImageSelectCallback {

    public final EditInfoActivity.SaveHandler owner;

    public ImageSelectedListener(EditInfoActivity.SaveHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelected(List<LocalMedia> selectedList) {
        EditInfoActivity.SaveHandler listener = this.owner;
        ((EditInfoBinding) listener.activity.bindingView).setHead(selectedList.get(0).getCompressPath());
        listener.onSave();
    }
}

/*
 * Handles the image picker result for the add-child screen by storing the compressed path of the
 * chosen image as the child's head picture in the view model.
 */
package app.scaninfo.addchild.callback;

import app.download.util.FilePickerHelper;

import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class AddChildMediaCallback implements FilePickerHelper.ImageSelectCallback {
    public final AddChildActivity.ClickHandler host;

    /**
     * Only the first item of the list is used, so the list must hold at least one entry.
     */
    @Override
    public final void onSelected(List list) {
        ((AddChildViewModel) this.host.activity.viewModel).headPath.set(((LocalMedia)list.get(0)).getCompressPath());
    }

    public AddChildMediaCallback(AddChildActivity.ClickHandler host) {
        super();
        this.host = host;
    }
}

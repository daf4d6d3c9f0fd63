/*
 * Handles the avatar image chosen in the picker. It sends the compressed path of the first picked
 * item to editChild, with an empty string and -1 as the other values. It then passes the request's
 * LiveData, along with the same list, to HeadUpdateCallback, which applies the new head once the
 * request answers.
 */
package app.childinfo.callback;

import app.download.util.FilePickerHelper;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class AvatarPickCallback implements FilePickerHelper.ImageSelectCallback {
    public final ChildFileInfoActivity.ChildFileActions actions;

    public AvatarPickCallback(ChildFileInfoActivity.ChildFileActions childFileActions) {
        this.actions = childFileActions;
    }

    @Override
    public final void onSelected(List list) {
        ChildFileInfoActivity.ChildFileActions childFileActions = this.actions;
        ChildFileInfoActivity childFileInfoActivity = childFileActions.activity;
        int i = ChildFileInfoActivity.DEFAULT_FLAG;
        ((ChildFileInfoViewModel) childFileInfoActivity.viewModel)
                .editChild(childFileInfoActivity.childBean.getChildId(), "", -1, ((LocalMedia) list.get(0)).getCompressPath())
                .observe(childFileActions.activity, new HeadUpdateCallback(childFileActions, list));
    }
}

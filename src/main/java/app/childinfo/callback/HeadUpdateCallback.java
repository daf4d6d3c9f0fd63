/*
 * LiveData observer that finishes an avatar change started by AvatarPickCallback. On any emission
 * it sets the child bean's head to the first picked item's compressed path and rebinds the bean to
 * the layout. It then posts a Resp with status 0 on RxBus channel 9 for other subscribers.
 */
package app.childinfo.callback;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;
import com.luck.picture.lib.entity.LocalMedia;
import androidx.lifecycle.Observer;

import java.util.List;

public final class HeadUpdateCallback implements Observer {
    public final ChildFileInfoActivity.ChildFileActions actions;
    /**
     * The list from the picker; only element 0 is read, so it must hold at least one item.
     */
    public final List mediaList;

    public HeadUpdateCallback(ChildFileInfoActivity.ChildFileActions childFileActions, List list) {
        this.actions = childFileActions;
        this.mediaList = list;
    }

    @Override
    public final void onChanged(Object obj) {
        ChildFileInfoActivity.ChildFileActions childFileActions = this.actions;
        List list = this.mediaList;
        LoginBean loginBean = (LoginBean) obj;
        childFileActions.activity.childBean.setHead(((LocalMedia) list.get(0)).getCompressPath());
        ChildFileInfoActivity childFileInfoActivity = childFileActions.activity;
        // The bean is pushed to the binding with setItem, so the bound views pick up the new head
        // path.
        childFileInfoActivity.bindingView.setItem(childFileInfoActivity.childBean);
        Resp resp = new Resp();
        resp.setStatus(0);
        RxBus.getDefault().post(9, resp);
    }
}

/*
 * Observer for the result of a follow request on the attention screen. It stops the follow
 * button's loading state and hides the header actions. It then fills the result item with an
 * image, title and subtitle chosen by the returned status, and finally marks that item selected.
 * Status 0 also opens the role screen for the child and posts a status-0 Resp on RxBus event 9.
 */
package app.follow;

import app.download.util.DrawableUtils;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.data.dto.BaseBean;
import com.renrevex.android.dxlampphone.data.dto.FouceStatusBean;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.activity.attention.AttentionActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.role.RoleActivity;

import androidx.lifecycle.Observer;

public final class FollowStatusCallback implements Observer {
    public final String childId;
    public final AttentionActivity.AttentionCallback holder;
    @Override
    public final void onChanged(Object it) {
        AttentionActivity.AttentionCallback callback = holder;
        String childId = this.childId;
        FouceStatusBean fouceStatus = (FouceStatusBean)it;
        callback.activity.bindingView.headerBinding.followButton.stopLoading();
        callback.activity.bindingView.headerBinding.setShowActions(false);
        BaseBean baseBean = new BaseBean();
        // For status 0, childId must hold a number, because Long.parseLong throws
        // NumberFormatException otherwise. RoleActivity is launched with mode 2, that id and the
        // signed-in user's id.
        if (fouceStatus.getFouceStatus() == 0) {
            RoleActivity.launch(callback.activity, 2, Long.parseLong(childId), DxStore.getUserInfo().getId(),"fouceChild");
            baseBean.setImgId(R.mipmap.ic_audit);
            baseBean.setTitle(DrawableUtils.getString(R.string.rp0130));
            baseBean.setSubTitle(DrawableUtils.getString(R.string.rp0129));
            callback.activity.bindingView.itemBinding.setBean(baseBean);
            Resp resp = new Resp();
            resp.setStatus(0);
            // Posts on event code 9 with status 0 set, so other RxBus subscribers to that code are
            // notified. The Resp carries no data.
            RxBus.getDefault().post(9,resp);
        } else if (fouceStatus.getFouceStatus() == 1) {
            baseBean.setImgId(R.mipmap.ic_error);
            baseBean.setTitle(DrawableUtils.getString(R.string.rp0126));
            baseBean.setSubTitle(DrawableUtils.getString(R.string.rp0127));
            callback.activity.bindingView.itemBinding.setBean(baseBean);
        }
        // Runs for every status, so the item is marked selected even when no new bean was set.
        callback.activity.bindingView.itemBinding.setSelected(true);
    }

    public FollowStatusCallback(AttentionActivity.AttentionCallback holder, String str) {
        this.holder = holder;
        this.childId = str;
    }
}

/*
 * Observer for a profile-update result. It merges the returned LoginBean into the user info held
 * in DxStore, stores it again and announces the change.
 */
package app.editinfo;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoActivity;

import androidx.lifecycle.Observer;
import app.util.StringUtils;

public final class UserInfoUpdateObserver implements Observer {

    public final EditInfoActivity.SaveHandler owner;

    public UserInfoUpdateObserver(EditInfoActivity.SaveHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        EditInfoActivity.SaveHandler owner = this.owner;
        LoginBean res = (LoginBean) o;
        // An empty result skips everything, including the toast and the RxBus event.
        if (StringUtils.isNotEmpty(res)) {
            owner.activity.toast("更新成功");
            LoginBean localBean = DxStore.getUserInfo();
            // Only non-empty fields replace stored ones, so a reply carrying just a new head keeps
            // the stored name, and a reply carrying just a name keeps the stored head.
            if(StringUtils.isNotEmpty(res.getHead())){
                localBean.setHead(res.getHead());
            }
            if(StringUtils.isNotEmpty(res.getName())){
                localBean.setName(res.getName());
            }
            // Written back before the event is posted, so pages reacting to event 6 read the
            // merged data.
            DxStore.setUserInfo(localBean);
            //通知其它页面用户信息已更新
            RxBus.getDefault().post(6, Boolean.TRUE);
        }
    }
}

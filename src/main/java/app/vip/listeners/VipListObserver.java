/*
 * Fills the VIP adapter with the list from a loaded VipListBean; when StringUtils.isNotEmpty
 * rejects the bean, the current list stays as it is.
 */
package app.vip.listeners;

import com.renrevex.android.dxlampphone.data.dto.list.VipListBean;
import com.renrevex.android.dxlampphone.ui.main.activity.vip.VipActivity;

import androidx.lifecycle.Observer;
import app.util.StringUtils;

/**
 * 监听会员列表
 */
public final class VipListObserver implements Observer {

    public final VipActivity activity;

    public VipListObserver(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        VipActivity activity = this.activity;
        VipListBean vipListBean = (VipListBean) obj;
        int defaultType = VipActivity.DEFAULT_TYPE;
        if (StringUtils.isNotEmpty(vipListBean)) {
            // setNewInstance replaces the adapter's data with this list instead of appending to
            // it.
            activity.adapter.setNewInstance(vipListBean.getList());
        }
    }

}

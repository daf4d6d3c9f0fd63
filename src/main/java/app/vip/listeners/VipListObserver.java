package app.vip.listeners;

import com.renrevex.android.dxlampphone.data.dto.list.VipListBean;
import com.renrevex.android.dxlampphone.ui.main.activity.vip.VipActivity;

import p.r.o_2;

/**
 * 监听会员列表
 */
public final class VipListObserver implements o_2 {

    /**
     * Receives the VIP package list from the view model.
     */
    public final VipActivity activity;

    public VipListObserver(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        VipActivity activity = this.activity;
        VipListBean vipListBean = (VipListBean) obj;
        // Read here but not used further.
        int defaultType = VipActivity.DEFAULT_TYPE;
        // Only a passing check replaces the adapter data; otherwise the previously shown list
        // stays.
        if (p.y.a.X(vipListBean)) {
            activity.adapter.setNewInstance(vipListBean.getList());
        }
    }

}

/*
 * Starts payment once order info arrives: a non-empty OrderInfoBean's sdk string goes to
 * AlipayPayTask, and an AlipayResultHandler bound to the VIP activity handles the result.
 */
package app.vip.listeners;

import com.renrevex.android.dxlampphone.data.dto.OrderInfoBean;
import com.renrevex.android.dxlampphone.ui.main.activity.vip.VipActivity.VipBindingHandler;

import androidx.lifecycle.Observer;
import pay.AlipayPayTask;
import pay.AlipayResultHandler;
import app.util.StringUtils;

/**
 * 订单信息
 */
public final class VipOrderObserver implements Observer {

    public final VipBindingHandler activity;

    public VipOrderObserver(VipBindingHandler activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        VipBindingHandler vipBindingHandler = this.activity;
        OrderInfoBean orderInfoBean = (OrderInfoBean) obj;
        if (StringUtils.isNotEmpty(orderInfoBean)) {
            // The task runs on a new thread, off the main thread, and reports back only through
            // the result handler.
            new Thread(new AlipayPayTask(new AlipayResultHandler(vipBindingHandler.activity), orderInfoBean.getSdk())).start();
        }
    }

}

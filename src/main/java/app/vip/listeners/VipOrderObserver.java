package app.vip.listeners;

import com.renrevex.android.dxlampphone.data.dto.OrderInfoBean;
import com.renrevex.android.dxlampphone.ui.main.activity.vip.VipActivity.VipBindingHandler;

import p.r.o_2;
import pay.AlipayPayTask;
import pay.AlipayResultHandler;

/**
 * 订单信息
 */
public final class VipOrderObserver implements o_2 {

    /**
     * Receives order info and starts the Alipay payment for it.
     */
    public final VipBindingHandler activity;

    public VipOrderObserver(VipBindingHandler activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        VipBindingHandler vipBindingHandler = this.activity;
        OrderInfoBean orderInfoBean = (OrderInfoBean) obj;
        if (p.y.a.X(orderInfoBean)) {
            // Payment runs on a new thread; the result handler is built on the activity, which
            // receives the outcome.
            new Thread(new AlipayPayTask(new AlipayResultHandler(vipBindingHandler.activity), orderInfoBean.getSdk())).start();
        }
    }

}

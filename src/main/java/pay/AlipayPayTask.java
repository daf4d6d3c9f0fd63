/*
 * Calls PayTask.payV2 on whatever thread runs this Runnable. It then posts the returned map to the
 * paired handler as a message with what 1, which is the only code that handler acts on.
 */
package pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayPayTask implements Runnable {

    public final AlipayResultHandler resultHandler;
    public final String orderInfo;

    public AlipayPayTask(AlipayResultHandler resultHandler, String orderInfo) {
        this.resultHandler = resultHandler;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(resultHandler.activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        resultHandler.handler.sendMessage(msg);
    }

}

/*
 * Turns a payment result message into a toast and, on success, an event bus post. The handler
 * takes the map from msg.obj and scans its keys for resultStatus. Only the exact string "9000"
 * counts as success. A null map leaves the status null, so it is reported as a failure. The result
 * and memo values are read from the map but play no part in the outcome.
 */
package pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

import com.renrevex.android.dxbasex.RxBus;

import java.util.Map;
import java.util.Set;

public class AlipayResultHandler {

    public Activity activity;

    public AlipayResultHandler(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    String resultStatus = null;
                    Map<String, String> payResult = (Map<String, String>) msg.obj;
                    // 判断resultStatus 为9000则代表支付成功
                    if (payResult != null) {
                        Set<String> keySet = (Set<String>) payResult.keySet();
                        String result = "";
                        String memo = "";
                        for (String key : keySet) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatus = (String) payResult.get(key);
                            } else if (TextUtils.equals(key, "result")) {
                                result = (String) payResult.get(key);
                            } else if (TextUtils.equals(key, "memo")) {
                                memo = (String) payResult.get(key);
                            }
                        }
                    }

                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");
                        // Success is broadcast under event code 37 with true. A failure only shows
                        // the toast and posts nothing.
                        RxBus.getDefault().post(37, true);
                    } else {
                        ToastUtils.show("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}

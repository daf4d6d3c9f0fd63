// Stand-in for Alipay's PayTask so the app's code runs: no payment is made. payV2 answers UNPAID
// (resultStatus "6001", cancelled) unless a test sets another answer with setResult(...).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String resultStatus = "6001";
    private static volatile String result = "";
    private static volatile String memo = "stand-in: no payment made";
    /** The order string of the last payV2 call (for tests). */
    public static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** Test setter: the answer every later payV2 gives (e.g. "9000" for paid). */
    public static void setResult(String status, String resultText, String memoText) {
        resultStatus = status;
        result = resultText;
        memo = memoText;
    }

    /** Back to the default unpaid answer. */
    public static void reset() {
        setResult("6001", "", "stand-in: no payment made");
        lastOrderInfo = null;
    }

    /**
     * Returns at once without contacting Alipay; the real payV2 blocks until the payment ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", resultStatus);
        map.put("result", result);
        map.put("memo", memo);
        return map;
    }
}

// Stand-in for the Alipay payment SDK's PayTask (com.alipay.sdk.app): the SDK is not served by any
// registry and pays through the Alipay app or its web cashier, neither of which a run or test has.
// payV2 answers as the SDK does when the user leaves the cashier without paying ("6001"), unless a
// test sets a payer (setTestPayer) that plays the user and the payment service: it gets the order
// string and returns the resultStatus (e.g. "9000", paid, after confirming the order).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile Payer sPayer;

    public PayTask(Activity activity) {
    }

    /**
     * The SDK's answer: resultStatus ("9000" paid, "8000" processing, "4000" failed, "6001"
     * cancelled, "6002" network error), result and memo.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Payer payer = sPayer;
        String status = payer == null ? "6001" : payer.pay(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        // Every status but "9000" gets the cancel memo here, whereas the SDK's memo matches the
        // status it reports.
        result.put("memo", "9000".equals(status) ? "" : "用户取消");
        return result;
    }

    // ---- test hooks ----

    /** Who answers the next payV2 calls; null for "left without paying". */
    public static void setTestPayer(Payer payer) {
        sPayer = payer;
    }

    public interface Payer {
        /** Returns the resultStatus for this order string. */
        String pay(String orderInfo);
    }
}

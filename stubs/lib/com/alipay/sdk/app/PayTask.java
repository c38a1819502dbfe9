// Stand-in for the Alipay payment SDK's PayTask (com.alipay.sdk.app): the SDK is not served by any
// registry and pays through the Alipay app or its web cashier, neither of which a run or test has.
// payV2 answers as the SDK does when the user leaves the cashier without paying ("6001"), unless a
// test sets the result it wants with setTestResult (e.g. "9000", paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String sResultStatus = "6001";
    private static volatile String sLastOrderInfo;

    public PayTask(Activity activity) {
    }

    /**
     * The SDK's answer: resultStatus ("9000" paid, "8000" processing, "4000" failed, "6001"
     * cancelled, "6002" network error), result and memo.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        sLastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sResultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(sResultStatus) ? "" : "用户取消");
        return result;
    }

    // ---- test hooks ----

    /** The resultStatus the next payV2 calls answer. */
    public static void setTestResult(String resultStatus) {
        sResultStatus = resultStatus;
    }

    /** The order string of the last payV2 call, or null. */
    public static String getLastOrderInfo() {
        return sLastOrderInfo;
    }
}

/*
 * Runs an Alipay payment from an Activity and turns the SDK's result string into an error code for
 * an SSPayCallback. pay() calls AliPayHelper.pay inside a BackgroundTask and posts the raw result
 * to uiHandler. uiHandler runs on the main looper and forwards the result to notifyResult.
 * handleResult gets the resultStatus value through parseResultStatus and extractBetween and maps
 * it to 0, -1 or -2. The constructor sets up the handler and the weak Activity reference that the
 * task reads.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.flutter.vessel_extra.pay.SSPayCallback;

import java.lang.ref.WeakReference;

public class AliPayPayment extends AbstractPayTask {

    public Handler uiHandler;
    public WeakReference<Activity> activityRef;

    public AliPayPayment(Activity activity, PayParams payParams, SSPayCallback callback) {
        super(payParams, callback);
        initHandler(activity);
    }

    @Override
    public void handleResult(String resultStr, SSPayCallback callback) {
        // Example: "resultStatus={9000};memo={}" yields status "9000" and error code 0. A status
        // of "6001" gives -1, and any other or empty status gives -2. The raw status, which may be
        // empty, is passed on with the code.
        String resultStatus = parseResultStatus(resultStr);
        int errorCode;
        if (!TextUtils.isEmpty(resultStatus)) {
            if ("9000".equals(resultStatus))//支付成功
            {
                errorCode = 0;
            } else if ("6001".equals(resultStatus))//用户取消
            {
                errorCode = -1;
            } else {
                errorCode = -2;
            }
        } else {
            errorCode = -2;
        }
        callback.onPayResult(errorCode, resultStatus);
    }

    @Override
    public void pay() {
        new BackgroundTask() {
            @Override
            public void run() {
                // If the Activity has been collected, the task returns without posting a message,
                // so no result reaches the callback.
                if (activityRef.get() == null) {
                    return;
                }
                try {
                    String orderInfo = payParams.signedOrderInfo;
                    // A pre-signed order string is used as is. Otherwise one is built as
                    // orderInfo&sign="..."&sign_type="..." with the sign values quoted.
                    if (TextUtils.isEmpty(orderInfo)) {
                        orderInfo = String.format("%s&sign=\"%s\"&sign_type=\"%s\"", payParams.orderInfo,
                                payParams.sign, payParams.signType);
                    }
                    String result = AliPayHelper.pay(activityRef.get(), orderInfo);
                    if (Logger.debug()) {
                        Logger.d("AliPay", "result = " + result);
                    }
                    Message msg = Message.obtain(uiHandler, 0, result);
                    msg.sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure is posted as an empty result, so the handler still delivers
                    // something, and an empty status maps to -2 in handleResult.
                    Message msg = Message.obtain(uiHandler, 0, "");
                    msg.sendToTarget();
                }
            }
        }.start();
    }

    /**
     * Returns the text after the first occurrence of start, up to the next end, or to the string's
     * end when end is null. If end is not found, substring throws; the exception is caught and the
     * whole text is returned unchanged.
     */
    public final String extractBetween(String text, String start, String end) {
        int startIndex = text.indexOf(start);
        startIndex += start.length();
        try {
            if (end != null) {
                int endIndex = text.indexOf(end, startIndex);
                text = text.substring(startIndex, endIndex);
            } else {
                text = text.substring(startIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * A null result makes indexOf throw before extractBetween's own catch; that Throwable is
     * caught here and yields "".
     */
    public final String parseResultStatus(String result) {
        String status = "";
        try {
            status = extractBetween(result, "resultStatus={", "}");
        } catch (Throwable e) {
            status = "";
        }
        return status;
    }

    public void initHandler(final Activity activity) {
        uiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String ret = (String)msg.obj;
                // Null results are dropped; empty strings still reach notifyResult.
                if (ret != null) {
                    notifyResult(ret);
                }
            }
        };
        activityRef = new WeakReference<>(activity);
    }
}

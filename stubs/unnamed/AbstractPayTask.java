// Stands in for the pay SDK's payment task base (the payment SDK, not rebuilt): a task for the pay
// params, telling the callback how the pay ended once the channel's result comes back (notifyResult,
// read by the task's handleResult); BackgroundTask is the thread a task's channel call runs on.
package unnamed;

import com.bytedance.flutter.vessel_extra.pay.SSPayCallback;

public abstract class AbstractPayTask {
    public final PayParams payParams;
    public final SSPayCallback callback;

    public AbstractPayTask(PayParams payParams, SSPayCallback callback) {
        this.payParams = payParams;
        this.callback = callback;
    }

    public abstract void pay();

    public abstract void handleResult(String result, SSPayCallback callback);

    public void notifyResult(String result) {
        handleResult(result, callback);
    }

    public static class BackgroundTask extends Thread {
    }
}

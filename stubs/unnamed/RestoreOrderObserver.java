// Stand-in for the global IAP SDK's restore of an owned purchase (the maker's, not rebuilt): once the IAP
// server has confirmed the purchase's order, the purchase is consumed, so the product can be bought again.
package unnamed;

import com.ss.base.rx.Observer;
import com.ss.caijing.globaliap.paycore.CJBillingManager;

import org.json.JSONException;
import org.json.JSONObject;

public class RestoreOrderObserver implements Observer<JSONObject> {
    private final OrderRequest orderRequest;
    private final CJBillingManager billingManager;

    public RestoreOrderObserver(OrderRequest orderRequest, CJBillingManager billingManager) {
        this.orderRequest = orderRequest;
        this.billingManager = billingManager;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            if (!new ConfirmOrderRequest().parseResponse(response).isSuccess()) {
                CJPayLog.info("restore order not confirmed");
                return;
            }
        } catch (JSONException e) {
            CJPayLog.info("restore order json error");
            return;
        }
        IapEventReporter.reportConsumeStart("", false);
        billingManager.i(false, orderRequest.getPurchaseToken(),
                status -> IapEventReporter.reportConsumeResult("", status.responseCode, false));
    }

    @Override
    public void onError(Throwable e) {
        CJPayLog.info("restore order network error");
    }
}

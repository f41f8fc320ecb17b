/*
 * Runs the extra order-status query step of a payment state flow. It does nothing further if the
 * pay context is already finished or canceled. If checkState reports failure, it hands that
 * response to onStateFailed. Otherwise it reports an analytics event when an application context
 * is available and starts an OrderStateQuery bounded by the retry count given at construction. It
 * then passes the pay context on to whichever state LifecycleHelper selects next.
 */
package unnamed;

import android.content.Context;

import com.bytedance.android.pipopay.api.EventListener;
import com.bytedance.android.pipopay.impl.state.State;

public class ExtraQueryOrderState extends BasePayState {

    public ExtraQueryOrderState(PayEnvironment context, ExecutorManager executor, PayListener listener, EventListener eventListener, int maxRetryTimes) {
        super(context, executor, listener, eventListener);
        // maxRetryCount is inherited; it is logged and passed to each query task this state
        // creates.
        maxRetryCount = maxRetryTimes;
    }

    @Override
    public void execute(PayContext2 payContext) {
        super.execute(payContext);
        // This check comes after super.execute, so a context that ended earlier stops here without
        // reporting or querying.
        if (payContext.isFinished() || payContext.isCanceled()) {
            return;
        }
        PaymentResponse stateResponse = checkState();
        if (!stateResponse.isSuccess()) {
            onStateFailed(stateResponse);
            return;
        }
        String orderId = payContext.getOrderId();
        PayProduct product = payContext.getProduct();
        String productId = payContext.getProductId();
        String productToken = product.getProductToken();
        Context context = LifecycleHelper.getContext();
        if (context != null) {
            PayAnalytics.reportExtraQuery(context, productId, orderId, productToken, payContext.getUserId(), product.getProductType(), product.getProductPrice());
        }
        PayLogger.info("{PipoPay}", "ExtraQueryOrderState : extra query order state. productId: " + payContext.getProductId() + ", maxRetry: " + maxRetryCount);
        task = new OrderStateQuery(productId, orderId, productToken, maxRetryCount, payContext.getUserId(), product.getProductType(), this.payContext.getMerchantId());
        OrderQueryRequest req = new OrderQueryRequest(productId, orderId, payContext.getProduct().getProductType(), payContext.getMerchantId());
        req.prepare();
        task.query(new QueryHandler(req));
        // This is called right after the query is issued, so the next state starts within this
        // same execute call.
        executeState();
    }

    @Override
    public PayStateType getCurrentPayState() {
        return PayStateType.ExtraQueryOrder;
    }

    @Override
    public int getStateCode() {
        return 204;
    }

    // 转入下一个状态
    public final void executeState() {
        State state = LifecycleHelper.getNextState(this);
        if (state != null) {
            state.execute(payContext);
        }
    }
}

/*
 * Pay state with code 204 that starts an order-status query. execute stops early once the context
 * is finished or canceled, then checks availability. On success it logs and reports the query,
 * builds the query and request, starts the request, attaches the handler and hands over to the
 * next state. Otherwise it passes the response to failure handling.
 */
package unnamed;

import android.content.Context;

import com.bytedance.android.pipopay.api.EventListener;
import com.bytedance.android.pipopay.impl.state.State;

public class QueryOrderPayState extends BasePayState {
    public QueryOrderPayState(PayContext dataContext, ExecutorManager executorManager, PayListener callback, EventListener eventListener) {
        super(dataContext, executorManager, callback, eventListener);
    }

    @Override
    public int getStateCode() {
        return 204;
    }

    @Override
    public void execute(PayContext2 dataContext) {
        super.execute(dataContext);
        // This guard keeps a finished or canceled payment from issuing another query.
        if (dataContext.isFinished() || dataContext.isCanceled()) {
            return;
        }
        PaymentResponse response = checkAvailability();
        if (response.isSuccess()) {
            String orderNum = dataContext.getOrderNum();
            PayProduct product = dataContext.getProduct();
            String productId = dataContext.getProductId();
            String skuId = product.getSkuId();
            PayLogger.info("{PipoPay}", "QueryOrderState : query order state. productId:" + dataContext.getProductId());
            Context ctx = LifecycleHelper.getContext();
            if (ctx != null) {
                // Analytics is sent only when a context is available; the query goes ahead either
                // way.
                PayAnalytics.reportQueryOrder(ctx, productId, orderNum, skuId, dataContext.getUserId(), dataContext.getProduct().getProductType(), dataContext.getProduct().getCurrency());
            }
            orderStateQuery = new OrderStateQuery(productId, orderNum, skuId, dataContext.getUserId(), dataContext.getProduct().getProductType());
            OrderQueryRequest request = new OrderQueryRequest(productId, orderNum, dataContext.getProduct().getProductType(), dataContext.getPayload());
            request.start();
            orderStateQuery.setCallback(new BasePayState.QueryHandler(request));
            // Moves on to the next state once the request is started and the handler attached.
            executeNextState();
            return;
        }
        handleFailure(response);
    }

    public final void executeNextState() {
        // The next state runs with the requestContext field, not the argument given to execute.
        // When there is no next state, nothing happens.
        State nextState = LifecycleHelper.nextState(this);
        if (nextState != null) {
            nextState.execute(requestContext);
        }
    }

    @Override
    public PayStateType getCurrentPayState() {
        return PayStateType.QueryOrder;
    }
}

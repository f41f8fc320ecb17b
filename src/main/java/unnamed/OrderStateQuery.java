/*
 * Polls an order or subscription state until the server reports a final result, retrying on the
 * main thread with growing delays. query stores the callback and calls queryOrderState, which
 * enforces the retry limit, runs preCheck and starts an OrderStateTask whose result goes to
 * responseCallback. That callback sends plain order entities to handleOrderState and all others to
 * handleSubscriptionState; each either finishes the callback or schedules message 1 on
 * RetryHandler, which calls queryOrderState again. retryCount, task, callback and handler are
 * shared across these steps, and reset clears all of them so the next query starts fresh.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.android.pipopay.impl.net.PayApiCallback;
import com.bytedance.android.pipopay.impl.net.entity.OrderStateResponseEntity;
import com.bytedance.android.pipopay.impl.net.entity.ResponseEntity;
import com.bytedance.android.pipopay.impl.net.entity.SubscriptionOrderStateResponseEntity;

public class OrderStateQuery extends PayBaseTask {
    public OrderStateTask task;
    public String orderId;
    public String productId;
    public String purchaseToken;
    public String accountId;
    public boolean isSubscription;
    /**
     * Raised before each scheduled retry and checked against maxRetryCount when the retry runs;
     * only reset sets it back to zero.
     */
    public int retryCount = 0;
    public int maxRetryCount = 0;
    public RetryHandler handler;

    public PayApiCallback<OrderStateResult> callback;

    public OrderStateQuery(String orderId, String productId, String purchaseToken,String accountId,boolean isSubscription) {
        // Defaults to 8 retries: delays run 1,2,3,4,5,5,5,5 s as retryCount goes from 1 to 8, so
        // about 30 s of waiting and 8 queries pass before the 2041 timeout failure.
        this(orderId,productId,purchaseToken, 8,accountId,isSubscription,PayMode.NOMAL);
    }

    public OrderStateQuery(String orderId, String productId, String purchaseToken, int maxRetryCount,String accountId, boolean isSubscription, PayMode paymode) {
        super(accountId);
        this.orderId = orderId;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.maxRetryCount = maxRetryCount;
        // The handler is bound to the main looper, so every scheduled retry runs on the main
        // thread.
        handler = new RetryHandler(this);
        this.accountId = accountId;
        this.isSubscription = isSubscription;

        new OrderQueryRequest(orderId, productId, isSubscription, paymode);
    }

    public void reset(){
        // Clearing callback makes any late response return early in the handlers; removing all
        // handler messages stops pending retries from firing.
        callback = null;
        if(task != null){
            task.cancel();
            task = null;
        }
        handler.removeCallbacksAndMessages(null);

        retryCount = 0;
    }

    public void query(PayApiCallback<OrderStateResult> callback){
        this.callback = callback;
        queryOrderState();
    }

    public final void queryOrderState(){
        // Only one task is active at a time, so a retry cancels the previous one before anything
        // else.
        if(this.task != null){
            this.task.cancel();
        }

        // Checked on every entry, the first call included; reaching the limit reports code 2041
        // and stops without scheduling anything.
        if(retryCount >= maxRetryCount){
            PayLogger.error("{PipoPay}","OrderStateManager: query order state retry count is to maxRetryCount.");
            if(callback != null){
                callback.onFailed(new PaymentResponse(204,2041,"google pay success, but query order state timeout because query order state retry count is to maxRetryCount."));
            }

            return;
        } else {
            PayLogger.info("{PipoPay}","OrderStateManager: query order state, retry count:" + retryCount);
        }

        // Drops a queued retry so a direct call and a pending message don't both start a task.
        handler.removeMessages(1);

        // A failed pre-check is passed to the callback as is, and no task is started.
        PaymentResponse response = preCheck();
        if(!response.isSuccess()){
            if(callback != null) {
                callback.onFailed(response);
            }

            return;
        }

        this.task = new OrderStateTask(productId, purchaseToken,accountId,orderId,isSubscription);
        this.task.setCallback(this.responseCallback);
        this.task.execute();
    }

    public PayApiCallback<ResponseEntity> responseCallback = new PayApiCallback<ResponseEntity>() {
        @Override
        public void onSuccess(ResponseEntity entity) {
            // Any entity that is not an OrderStateResponseEntity is cast to the subscription type.
            if(entity instanceof OrderStateResponseEntity){
                dispatchOrderState(OrderStateQuery.this, (OrderStateResponseEntity)entity);
            } else {
                dispatchSubscriptionState(OrderStateQuery.this, (SubscriptionOrderStateResponseEntity) entity);
            }
        }

        @Override
        public void onFailed(PaymentResponse errorResponse) {
            // Copied to a local so the null check and the call use the same reference.
            PayApiCallback<OrderStateResult> call = callback;
            if(call == null){
                return;
            }

            call.onFailed(errorResponse);
        }
    };

    public final void handleOrderState(OrderStateResponseEntity entity){
        PayApiCallback<OrderStateResult> call = callback;
        if(call == null){
            return;
        }

        // A missing entity or data falls back to Failed, which is then routed by its ordinal like
        // any reported status.
        OrderState state = OrderState.Failed;
        if(entity == null || entity.data == null) {
            PayLogger.error("{PipoPay}", "OrderStateManager: onQueryOrderStateSuccess entity == null is " + (entity == null) + (entity != null ? (",entity.data == null is " + (entity.data == null)) : ""));
        } else {
            state = OrderState.from(entity.data.status);
        }

        // Branches by ordinal: ordinal 2 succeeds, 3 to 5 fail with the ordinal as the second
        // code, and any other ordinal schedules a retry.
        switch (state.ordinal()){
            case 2:{
                OrderStateResult result = new OrderStateResult();
                result.setOrderId(orderId);
                result.setProductId(productId);
                result.setState(state);


                call.onSuccess(result);
                break;
            }
            case 3:
            case 4:
            case 5:{
                call.onFailed(new PaymentResponse(204, state.ordinal(),"query order error because of the entity state, the state is " + state.name()));
                break;
            }
            default:{
                // retryCount is raised before the delay is computed, so the first retry waits 1 s;
                // the message fires after delay*1000 ms, and queryOrderState then checks the
                // limit.
                long delay = getRetryDelay(++retryCount);
                PayLogger.info("{PipoPay}","OrderStateManager: prepare delay " + delay + "s retry query order state.");
                handler.sendEmptyMessageDelayed(1, delay * 1000);

                break;
            }
        }
    }

    public final void handleSubscriptionState(SubscriptionOrderStateResponseEntity entity){
        PayApiCallback<OrderStateResult> call = callback;
        if(call == null){
            return;
        }
        // Unlike plain orders, a missing entity, data or subsInfo fails at once with code 2021
        // instead of retrying.
        if(entity == null || entity.data == null || entity.data.subsInfo == null) {
            PayLogger.error("{PipoPay}", "OrderStateManager: onQueryOrderStateSuccess entity == null is " + (entity == null) + (entity != null ? (",entity.data == null is " + (entity.data == null)) : ""));
            call.onFailed(new PaymentResponse(204, 2021,"entity is null when OrderStateManager.onQuerySubscriptionOrderStateSuccess"));

            return;
        }

        OrderState state = OrderState.from(entity.data.subsInfo.status);
        // States outside the six listed cases schedule a retry with the same delay rules as plain
        // orders.
        switch (state){
            case Preorder:
            case Abandoned:
            case SusPended: {
                call.onFailed(new PaymentResponse(204, state.ordinal(),"query subscription order error because of the entity state, the state is " + state.name()));
                break;
            }
            case Active:
            case Cancelled:
            case Expired:{
                OrderStateResult result = new OrderStateResult();
                result.setOrderId(orderId);
                result.setProductId(productId);
                // Recomputes the same state from status, so the result equals state.
                result.setState(OrderState.from(entity.data.subsInfo.status));


                call.onSuccess(result);
                break;
            }
            default:{
                long delay = getRetryDelay(++retryCount);
                PayLogger.warn("{PipoPay}","OrderStateManager: prepare delay " + delay + "s retry query order state.");
                handler.sendEmptyMessageDelayed(1, delay * 1000);

                break;
            }
        }
    }

    @Override
    public int getCode() {
        // 204 matches the first code passed to every PaymentResponse built in this class.
        return 204;
    }

    @Override
    public String getTitle() {
        return "Query order state";
    }

    public final long getRetryDelay(int retryCount){
        // Clamps to 1..5 seconds: retryCount 0 or 1 gives 1, 3 gives 3, and 7 gives 5.
        return Math.min(Math.max(retryCount, 1), 5);
    }

    public static void retryQuery(OrderStateQuery query){
        query.queryOrderState();
    }

    public static void dispatchOrderState(OrderStateQuery query, OrderStateResponseEntity entity){
        query.handleOrderState(entity);
    }

    public static void dispatchSubscriptionState(OrderStateQuery query, SubscriptionOrderStateResponseEntity entity){
        query.handleSubscriptionState(entity);
    }

    public static class RetryHandler extends Handler{
        public OrderStateQuery owner;

        public RetryHandler(OrderStateQuery query){
            // The main looper makes handleMessage run on the UI thread whichever thread built the
            // query.
            super(Looper.getMainLooper());

            this.owner = query;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Only message 1 is a retry; other what values are ignored.
            if(msg.what == 1){
                OrderStateQuery.retryQuery(owner);
            }
        }
    }
}

// Stands in for the PipoPay payment SDK's pay-flow state base (the maker's, not rebuilt): a state made
// in the flow's environment (a PayContext, or the app's PayManager) with its executors and listeners;
// running it keeps the pay's context (which the states name payContext, context, currentContext and
// requestContext). Its check before it works (checkState, checkAvailability, getResult, getPayResult,
// checkEnvironment) is the pay's result so far; a failure (onStateFailed, onError, handleFailure, fail,
// handleError) ends the pay with it and tells the listener. Its code is given under one of getStateCode,
// getErrorCode and getStateId. QueryHandler ends an order query: its monitor finishes, and a failure
// fails the pay.
package unnamed;

import com.bytedance.android.pipopay.api.EventListener;
import com.bytedance.android.pipopay.impl.net.PayApiCallback;
import com.bytedance.android.pipopay.impl.state.State;

public abstract class BasePayState implements State {
    public final Object environment;
    public final ExecutorManager executorManager;
    public final PayListener listener;
    public final EventListener eventListener;
    public State nextState;
    public PayContext2 payContext;
    public PayContext2 context;
    public PayContext2 currentContext;
    public PayContext2 requestContext;
    public OrderStateQuery task;
    public OrderStateQuery orderStateQuery;
    public int maxRetryCount;

    public BasePayState(PayContext environment, ExecutorManager executorManager, PayListener listener, EventListener eventListener) {
        this((Object) environment, executorManager, listener, eventListener);
    }

    public BasePayState(PayManager environment, ExecutorManager executorManager, PayListener listener, EventListener eventListener) {
        this((Object) environment, executorManager, listener, eventListener);
    }

    private BasePayState(Object environment, ExecutorManager executorManager, PayListener listener, EventListener eventListener) {
        this.environment = environment;
        this.executorManager = executorManager;
        this.listener = listener;
        this.eventListener = eventListener;
    }

    @Override
    public void execute(PayContext2 pay) {
        payContext = pay;
        context = pay;
        currentContext = pay;
        requestContext = pay;
    }

    public abstract PayStateType getCurrentPayState();

    public int getStateCode() {
        return getErrorCode();
    }

    public int getErrorCode() {
        return getStateId();
    }

    public int getStateId() {
        return 0;
    }

    public PaymentResponse checkState() {
        return payContext.result;
    }

    public PaymentResponse checkAvailability() {
        return checkState();
    }

    public PaymentResponse getResult() {
        return checkState();
    }

    public PaymentResponse getPayResult() {
        return checkState();
    }

    public PaymentResponse checkEnvironment() {
        return checkState();
    }

    public void onStateFailed(PaymentResponse response) {
        payContext.result = response;
        payContext.finished = true;
        if (listener != null) {
            listener.onPayResult(response, null);
        }
    }

    public void onError(PaymentResponse response) {
        onStateFailed(response);
    }

    public void handleFailure(PaymentResponse response) {
        onStateFailed(response);
    }

    public void fail(PaymentResponse response) {
        onStateFailed(response);
    }

    public void handleError(PaymentResponse response) {
        onStateFailed(response);
    }

    public class QueryHandler implements PayApiCallback<OrderStateResult> {
        public final OrderQueryRequest request;

        public QueryHandler(OrderQueryRequest request) {
            this.request = request;
        }

        @Override
        public void onSuccess(OrderStateResult result) {
            request.finish(true, null);
        }

        @Override
        public void onFailed(PaymentResponse response) {
            request.finish(false, response);
            onStateFailed(response);
        }
    }
}

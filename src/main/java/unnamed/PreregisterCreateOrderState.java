/*
 * A payment state that creates an order for the context's product and, once that request succeeds,
 * runs whichever state comes next with the current context. execute stops early when the context
 * is canceled or finished, sends a failed environment check to handleError, and otherwise marks
 * order creation started and issues a CreateOrderRequest. The request's CreateOrderCallback first
 * closes the CreateOrderMonitor with the outcome. It then either advances to the next state or
 * passes the failure to handleError.
 */
package unnamed;

import com.bytedance.android.pipopay.impl.net.PayApiCallback;
import com.bytedance.android.pipopay.impl.net.entity.CreateOrderResponseEntity;
import com.bytedance.android.pipopay.impl.state.State;

public class PreregisterCreateOrderState extends BasePayState {
    public PreregisterCreateOrderState(PayContext payContext, ExecutorManager executorManager, PayListener payListener) {
        super(payContext, executorManager, payListener, null);
    }

    /**
     * Static forwarder that the inner callback uses to reach proceedToNextState.
     */
    public static void proceedAfterOrderCreated(PreregisterCreateOrderState preregisterCreateOrderState) {
        preregisterCreateOrderState.proceedToNextState();
    }

    public class CreateOrderCallback implements PayApiCallback<CreateOrderResponseEntity> {
        public CreateOrderMonitor orderRequest;

        public CreateOrderCallback(CreateOrderMonitor orderRequest) {
            this.orderRequest = orderRequest;
        }

        @Override // com.bytedance.android.pipopay.impl.net.PayApiCallback
        public void onSuccess(CreateOrderResponseEntity createOrderResponseEntity) {
            // The monitor is finished before advancing, so its outcome is recorded even if the
            // next state throws.
            this.orderRequest.finish(true, null);
            PreregisterCreateOrderState.proceedAfterOrderCreated(PreregisterCreateOrderState.this);
        }

        @Override // com.bytedance.android.pipopay.impl.net.PayApiCallback
        public void onFailed(PaymentResponse paymentResponse) {
            this.orderRequest.finish(false, paymentResponse);
            PreregisterCreateOrderState.this.handleError(paymentResponse);
        }
    }

    @Override
    public void execute(PayContext2 context) {
        super.execute(context);
        if (context.isCanceled() || context.isFinished()) {
            return;
        }
        PaymentResponse paymentResponse = checkEnvironment();
        if (!paymentResponse.isSuccess()) {
            handleError(paymentResponse);
            return;
        }
        // Marked before the monitor starts and the request is sent, so the mark is already set by
        // the time either callback runs.
        context.markCreateOrderStarted();
        PayProduct payProduct = context.getProduct();
        PayLogger.info("{PipoPay}", "PreregisterCreateOrderState: preregister create order. productId:" + context.getProductId());
        CreateOrderMonitor monitor = new CreateOrderMonitor(context.getProductId(), context.getUserId(), payProduct.getProductType(), context.getPaymentMethod());
        monitor.start();
        new CreateOrderRequest(payProduct, context.getUserId(), context.getProductId(), new CreateOrderCallback(monitor)).execute();
    }

    public final void proceedToNextState() {
        State nextState = AppContextHolder.getNextState(this);
        // A null next state ends the flow here, and nothing else runs.
        if (nextState != null) {
            nextState.execute(currentContext);
        }
    }

    @Override
    public PayStateType getCurrentPayState() {
        return PayStateType.PreregisterCreateOrder;
    }

    @Override
    public int getStateId() {
        return 202;
    }
}

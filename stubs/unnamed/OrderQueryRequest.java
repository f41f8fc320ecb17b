// Stands in for the PipoPay payment SDK's order-query monitor (the maker's, not rebuilt): started
// (prepare or start) when a query begins, finished with its outcome.
package unnamed;

public class OrderQueryRequest extends PayStepMonitor {
    public OrderQueryRequest(String productId, String orderId, boolean subscription, PayMode payMode) {
        super(subscription ? "pipo_query_subscription" : "pipo_query_order", productId, orderId, payMode);
    }

    public void prepare() {
        start();
    }
}

// Stands in for the PipoPay payment SDK's create-order monitor (the maker's, not rebuilt).
package unnamed;

public class CreateOrderMonitor extends PayStepMonitor {
    public CreateOrderMonitor(String productId, String userId, boolean subscription, PayMode payType) {
        super("pipo_create_order", productId, null, payType);
    }
}

// Stands in for the PipoPay payment SDK's order-state result (the maker's, not rebuilt): the order,
// product and the state the server gave.
package unnamed;

public class OrderStateResult {
    public String orderId;
    public String productId;
    public OrderState state;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setState(OrderState state) {
        this.state = state;
    }
}

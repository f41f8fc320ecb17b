// Stand-in for PipoPay's pay info: the result of a charge, naming the order it created.
package unnamed;

public class PipoPayInfo {
    public String orderId;

    public PipoPayInfo(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}

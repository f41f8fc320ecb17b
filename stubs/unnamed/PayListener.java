// Stands in for the PipoPay payment SDK's pay-flow listener (the maker's, not rebuilt): told how a pay
// ended, with the order's pay info when it went through.
package unnamed;

public interface PayListener {
    void onPayResult(PaymentResponse response, PipoPayInfo payInfo);
}

package unnamed;

/**
 * How an order is paid, as the charge server describes it with the order form.
 * No caller reads a field of it yet.
 */
public class PaymentInfo {
}

package unnamed;

/**
 * The product a payment request is for; the fields come with the pay states that read them.
 */
public class PayProduct {
}

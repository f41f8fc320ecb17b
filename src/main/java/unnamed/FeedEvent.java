package unnamed;

/**
 * Asks the live feed's page to act: its type ("live" opens the purchase of a product), the product
 * and where it came from.
 */
public class FeedEvent {
    public final String type;
    public final long productId;
    public final String source;

    public FeedEvent(String type, long productId, String source) {
        this.type = type;
        this.productId = productId;
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public long getProductId() {
        return productId;
    }

    public String getSource() {
        return source;
    }
}

package unnamed;

/**
 * One product of the store's wallet, as the pay service lists it: its id and type, the price and
 * the original price (as text and in millionths of the currency unit), and the diamonds it gives.
 */
public class WalletProduct {
    public String productId;
    public String type;
    public String price;
    public long priceAmountMicros;
    public String priceCurrencyCode;
    public String originalPrice;
    public long originalPriceMicros;
    public String title;
    public String description;
    public int bonus;
    public int count;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceAmountMicros(long priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public void setPriceCurrencyCode(String priceCurrencyCode) {
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setOriginalPriceMicros(long originalPriceMicros) {
        this.originalPriceMicros = originalPriceMicros;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getBonus() {
        return bonus;
    }

    public int getCount() {
        return count;
    }
}

// Stand-in for Play billing's BillingFlowParams (Play billing is not served by Maven Central): the product a purchase is for.
package com.android.billingclient.api;

public class BillingFlowParams {
    public final String sku;

    private BillingFlowParams(String sku) {
        this.sku = sku;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSku() {
        return sku;
    }

    public static final class Builder {
        private String sku;

        public Builder setSku(String sku) {
            this.sku = sku;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(sku);
        }
    }
}

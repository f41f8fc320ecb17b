// Stand-in for Play billing's Purchase (Play billing is not served by Maven Central): a purchase's order id and token, read through its obfuscated accessors.
package com.android.billingclient.api;

public class Purchase {
    public final Info info;

    public Purchase(String orderId, String purchaseToken) {
        this.info = new Info(orderId, purchaseToken);
    }

    /** The purchase's order id and token. */
    public Info a() {
        return info;
    }

    public static final class Info {
        public final String orderId;
        public final String purchaseToken;

        public Info(String orderId, String purchaseToken) {
            this.orderId = orderId;
            this.purchaseToken = purchaseToken;
        }

        /** The order id. */
        public String a() {
            return orderId;
        }

        /** The purchase token. */
        public String b() {
            return purchaseToken;
        }
    }
}

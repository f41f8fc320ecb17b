// Stands in for the PipoPay payment SDK's create-order answer (the maker's, not rebuilt): the order id
// the server made.
package com.bytedance.android.pipopay.impl.net.entity;

import org.json.JSONObject;

public class CreateOrderResponseEntity extends ResponseEntity {
    public String orderId;

    public CreateOrderResponseEntity(JSONObject json) {
        super(json);
        JSONObject data = json.optJSONObject("data");
        orderId = data != null ? data.optString("order_id") : null;
    }
}

// Stands in for the PipoPay payment SDK's order-state answer (the maker's, not rebuilt): the order's
// status, from the answer's data.
package com.bytedance.android.pipopay.impl.net.entity;

import org.json.JSONObject;

public class OrderStateResponseEntity extends ResponseEntity {
    public Data data;

    public OrderStateResponseEntity(JSONObject json) {
        super(json);
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            this.data = new Data();
            this.data.status = data.optInt("status");
        }
    }

    public static class Data {
        public int status;
    }
}

// Stands in for the PipoPay payment SDK's subscription-state answer (the maker's, not rebuilt): the
// subscription's status, from the answer's data's subs_info.
package com.bytedance.android.pipopay.impl.net.entity;

import org.json.JSONObject;

public class SubscriptionOrderStateResponseEntity extends ResponseEntity {
    public Data data;

    public SubscriptionOrderStateResponseEntity(JSONObject json) {
        super(json);
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            this.data = new Data();
            JSONObject subsInfo = data.optJSONObject("subs_info");
            if (subsInfo != null) {
                this.data.subsInfo = new SubsInfo();
                this.data.subsInfo.status = subsInfo.optInt("status");
            }
        }
    }

    public static class Data {
        public SubsInfo subsInfo;
    }

    public static class SubsInfo {
        public int status;
    }
}

// Stand-in for the Gecko SDK's statistic event: its type, sub-type, error message and extra.
package com.bytedance.geckox.statistic.model;

import org.json.JSONException;
import org.json.JSONObject;

public class EventMessageModel {
    private int eventType;
    private int subType;
    private String errMsg;
    private String extra;

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("event_type", eventType).put("sub_type", subType).put("err_msg", errMsg).put("extra", extra);
    }
}

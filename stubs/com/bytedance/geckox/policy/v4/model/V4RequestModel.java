// Stand-in for the Gecko SDK's v4 request of one access key: its deployment and custom parameters.
package com.bytedance.geckox.policy.v4.model;

import java.util.Map;

public class V4RequestModel {
    private Object deployment;
    private Map<String, Object> custom;

    public Object getDeployment() {
        return deployment;
    }

    public Map<String, Object> getCustom() {
        return custom;
    }
}

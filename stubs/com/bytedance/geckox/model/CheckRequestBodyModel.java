// Stand-in for the Gecko SDK's body of a v4 check request: the common part, each access key's
// local channels with their versions, the deployments and custom parameters, and the request meta.
package com.bytedance.geckox.model;

import java.util.Map;

public class CheckRequestBodyModel {
    private Common common;
    private Map<String, Map<String, LocalChannel>> local;
    private Map<String, Object> deployments;
    private Map<String, Map<String, Object>> custom;
    private RequestMeta requestMeta;

    public void setCommon(Common common) {
        this.common = common;
    }

    public void setLocal(Map<String, Map<String, LocalChannel>> local) {
        this.local = local;
    }

    public void setDeployments(Map<String, Object> deployments) {
        this.deployments = deployments;
    }

    public void setCustom(Map<String, Map<String, Object>> custom) {
        this.custom = custom;
    }

    public void setRequestMeta(RequestMeta requestMeta) {
        this.requestMeta = requestMeta;
    }

    public static class LocalChannel {
        public Long localVersion;
    }

    public static class RequestMeta {
        public final int reqType;

        public RequestMeta(int reqType) {
            this.reqType = reqType;
        }
    }
}

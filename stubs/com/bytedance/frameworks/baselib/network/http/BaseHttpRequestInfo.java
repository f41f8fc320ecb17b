// Stand-in for the maker's network base library
// (com.bytedance.frameworks.baselib.network.http.BaseHttpRequestInfo): per-request details; the app
// registers which subclass the stack creates.
package com.bytedance.frameworks.baselib.network.http;

public class BaseHttpRequestInfo<T> {
    private static volatile ICreate sCreator;

    public T reqContext;

    // The request's timings and details, as the stack records them.
    public int clientType = -1;
    public long requestStart;
    public long responseBack;
    public long completeReadResponse;
    public long requestEnd;
    public int recycleCount;
    public long timingDns;
    public long timingConnect;
    public long timingSsl;
    public long timingSend;
    public long timingWaiting;
    public long timingReceive;
    public long timingTotal;
    public boolean timingIsSocketReused;
    public long timingTotalSendBytes;
    public long timingTotalReceivedBytes;
    public String timingRemoteIp;
    public String requestLog;
    public long appLevelRequestStart;
    public Object reqInfo;
    public boolean download;
    public String fallbackReason;

    public interface ICreate {
        BaseHttpRequestInfo create();
    }

    public static void setCreator(ICreate creator) {
        sCreator = creator;
    }

    public static BaseHttpRequestInfo createHttpRequestInfo() {
        ICreate creator = sCreator;
        return creator != null ? creator.create() : new BaseHttpRequestInfo<>();
    }
}

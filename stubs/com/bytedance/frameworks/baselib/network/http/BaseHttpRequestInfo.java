// Stand-in for the maker's network base library
// (com.bytedance.frameworks.baselib.network.http.BaseHttpRequestInfo): per-request details; the app
// registers which subclass the stack creates.
package com.bytedance.frameworks.baselib.network.http;

public class BaseHttpRequestInfo<T> {
    private static volatile ICreate sCreator;

    public T reqContext;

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

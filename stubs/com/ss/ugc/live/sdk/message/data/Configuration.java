// Stand-in for the maker's live message SDK (com.ss.ugc.live.sdk.message): what a message manager
// is built from - its client, converter and interceptors (in the order added) and its flags.
package com.ss.ugc.live.sdk.message.data;

import com.ss.ugc.live.sdk.message.interfaces.IInterceptor;
import com.ss.ugc.live.sdk.message.interfaces.IMessageClient;
import com.ss.ugc.live.sdk.message.interfaces.IMessageConverter;

import java.util.ArrayList;
import java.util.List;

public class Configuration {
    public IMessageClient httpClient;
    public IMessageConverter messageConverter;
    public final List<IInterceptor> interceptors = new ArrayList<>();
    public boolean anchor;
    public boolean enablePriority;
    public boolean enableSmoothlyDispatch;

    public Configuration setHttpClient(IMessageClient httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    public Configuration setMessageConverter(IMessageConverter messageConverter) {
        this.messageConverter = messageConverter;
        return this;
    }

    public Configuration addInterceptor(IInterceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public Configuration setAnchor(boolean anchor) {
        this.anchor = anchor;
        return this;
    }

    public Configuration setEnablePriority(boolean enablePriority) {
        this.enablePriority = enablePriority;
        return this;
    }

    public Configuration setEnableSmoothlyDispatch(boolean enableSmoothlyDispatch) {
        this.enableSmoothlyDispatch = enableSmoothlyDispatch;
        return this;
    }
}

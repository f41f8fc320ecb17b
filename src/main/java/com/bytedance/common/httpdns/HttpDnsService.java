package com.bytedance.common.httpdns;

/**
 * The HTTP DNS service: looks a host's addresses up in the background.
 */
public interface HttpDnsService {
    void getAddrsByHostAsync(String host);
}

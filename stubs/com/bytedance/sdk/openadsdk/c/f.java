// Stands in for the ad SDK's log event store (the ad network is a host not rebuilt; its obfuscated
// name is the one the code uses): a() keeps an event, b() gives the events kept, c() drops those sent.
package com.bytedance.sdk.openadsdk.c;

import java.util.List;

public interface f<T> {
    void a(T event);

    List<T> b();

    void c(List<T> sent);
}

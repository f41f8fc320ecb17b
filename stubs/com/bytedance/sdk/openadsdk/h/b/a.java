// Stands in for the ad SDK's log listener (the ad network is a host not rebuilt; its obfuscated name
// is the one the code uses): a session start, a log entry, an entry to report, and b().
package com.bytedance.sdk.openadsdk.h.b;

public interface a {
    void a();

    void a(com.bytedance.sdk.openadsdk.h.a.a logEntry);

    void b();

    void a(com.bytedance.sdk.openadsdk.h.a.a logEntry, boolean flag);
}

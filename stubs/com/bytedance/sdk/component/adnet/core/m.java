// Stands in for the ad SDK's network component response (the ad network is a host not rebuilt; its
// obfuscated name is the one the code uses) and its listener: a() on success, b() on error.
package com.bytedance.sdk.component.adnet.core;

public class m<T> {
    public interface a<T> {
        void a(m<T> response);

        void b(m<T> response);
    }
}

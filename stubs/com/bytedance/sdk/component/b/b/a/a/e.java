// Stand-in for the ad SDK's network sink (the ad SDK is an ad network, not rebuilt; its
// obfuscated name is the one the code uses): a stream that flushes with a() and closes.
package com.bytedance.sdk.component.b.b.a.a;

import java.io.Closeable;
import java.io.IOException;

public interface e extends Closeable {
    void a() throws IOException;
}

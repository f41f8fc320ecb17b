// Stand-in for the SDK monitor library's log sender type (the maker's monitor SDK, not served);
// the registry only keeps it by app id.
package com.bytedance.framwork.core.sdklib.net;

public interface ISendLog {
}

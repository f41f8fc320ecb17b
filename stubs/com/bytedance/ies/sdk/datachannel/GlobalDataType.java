// Stand-in for the widget framework's data channel: the key type of a value kept process-wide
// (O is the value's type).
package com.bytedance.ies.sdk.datachannel;

public interface GlobalDataType<O> {
}

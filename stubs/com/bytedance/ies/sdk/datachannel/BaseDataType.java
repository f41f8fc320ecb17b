// Stand-in for the widget framework's data channel value type: a typed value that a channel
// carries.
package com.bytedance.ies.sdk.datachannel;

public interface BaseDataType<O> {
    O getValue();
}

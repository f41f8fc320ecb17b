// Stand-in for the widget framework's data channel: a page that hands its data channel to the
// widgets it hosts.
package com.bytedance.ies.sdk.datachannel;

import unnamed.DataChannel;

public interface DataChannelProvider {
    DataChannel provideDataChannel();
}

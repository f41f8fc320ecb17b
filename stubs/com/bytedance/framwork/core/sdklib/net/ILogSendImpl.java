// Stand-in for the SDK monitor library's log upload interface (the maker's monitor SDK, not served):
// sends one log event (JSON) for an app id.
package com.bytedance.framwork.core.sdklib.net;

public interface ILogSendImpl {
    boolean send(String logEventJson);

    boolean logStopCollectSwitch();
}

// Stand-in for the SDK monitor library's timed-task interface (the maker's monitor SDK, not served):
// a task that the monitor's timer calls with the current time.
package com.bytedance.framwork.core.sdklib.thread;

public interface IMonitorTimeTask {
    void onTimeEvent(long timeStamp);
}

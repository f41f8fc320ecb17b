/*
 * Contract for reporting an integer status code for a given stream id.
 */
package com.bytedance.android.live.broadcast.stream.status;

public interface IStatusReporter {

    void reportStatus(int status, int streamId);
}

/*
 * Factory interface whose single method returns a Status.
 */
package com.bytedance.android.live.broadcast.status;

import unnamed.Status;

public interface IStatusFactory {
    Status createStatus();
}

/*
 * Exposes a message code, an interval value and a status computed from a QosInfo.
 */
package com.bytedance.android.livesdk.live.netspy;

import unnamed.QosInfo;

public interface QosSpyer {
    int getQosMessageWhat();

    int getQosSpyIntervalTime();

    int getQosStatus(QosInfo qosInfo);
}

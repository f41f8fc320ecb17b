/*
 * A callback pair told when an observed activity is entered or left, and how.
 */
package com.bytedance.common.activitypagestay

import unnamed.PageEnterType
import unnamed.PageLeaveType

interface ActivityPageStayObserver {
    fun onEnterIntoObservableActivity(enterType: PageEnterType)
    fun onLeaveObservableActivity(leaveType: PageLeaveType)
}

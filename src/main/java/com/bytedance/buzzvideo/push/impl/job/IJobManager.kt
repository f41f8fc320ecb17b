/*
 * Contract for scheduling, by interval, and cancelling the delayed notification-show job.
 */
package com.bytedance.buzzvideo.push.impl.job

interface IJobManager {
    fun scheduleNotifyDelayShowJob(interval: Long)
    fun cancelNotifyDelayShowJob()
}

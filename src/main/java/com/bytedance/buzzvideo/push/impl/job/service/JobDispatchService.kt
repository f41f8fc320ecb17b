/*
 * Runs the delayed notification show from Firebase JobDispatcher, but only when the fired job's
 * tag is 7; any other tag is refused with false.
 */
package com.bytedance.buzzvideo.push.impl.job.service

import android.text.TextUtils
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import unnamed.AppHolder
import unnamed.launchDelayShow

class JobDispatchService: JobService() {
    override fun onStartJob(job: JobParameters?): Boolean {
        try {
            // The tag must be all digits before toInt is called; a digit string too large for Int
            // throws, gets logged, and ends in false.
            if (job == null || !TextUtils.isDigitsOnly(job.tag) || job.tag.toInt() != 7) {
                return false
            }

            return runDelayedShow()
        } catch (e: Exception) {
            AppHolder.getInstance().safeLogException(e)
        }
        return false
    }

    override fun onStopJob(job: JobParameters?): Boolean {
        return false
    }

    fun runDelayedShow(): Boolean {
        try {
            launchDelayShow(this@JobDispatchService)
        } catch (e: Exception) {
            AppHolder.getInstance().safeLogException(e)
        }
        // Returns false after the launch, so the job is treated as finished with no work left
        // running.
        return false
    }
}

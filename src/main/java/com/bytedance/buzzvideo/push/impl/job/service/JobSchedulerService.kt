/*
 * Platform JobScheduler counterpart of the JobDispatcher service. For job id 7 it sends an
 * app-active event, then starts the delayed notification show. Any failure is logged.
 */
package com.bytedance.buzzvideo.push.impl.job.service

import android.annotation.TargetApi
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build
import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import unnamed.AppHolder
import unnamed.launchDelayShow

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class JobSchedulerService: JobService() {
    override fun onStartJob(job: JobParameters?): Boolean {
        try {
            if (job?.jobId == 7) {
                return handleJobTrigger()
            }
        } catch (e: Exception) {
            AppHolder.getInstance().safeLogException(e)
        }
        return false
    }

    override fun onStopJob(job: JobParameters?): Boolean {
        return false
    }

    fun handleJobTrigger(): Boolean {
        try {
            // Both calls share one try block, so if sending the event throws, the show is never
            // launched.
            ClaymoreServiceLoader.loadService(SettingApi::class.java).sendAppActiveEvent("from_job_scheduler")
            launchDelayShow(this)
        } catch (e: Exception) {
            AppHolder.getInstance().safeLogException(e)
        }
        // Returning false tells the scheduler the work is already done.
        return false
    }

}

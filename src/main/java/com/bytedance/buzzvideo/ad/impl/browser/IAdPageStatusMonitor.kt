/*
 * Receives ad landing page events, with the ad, URL and time where given: stop, back press, view
 * creation, page start, finish and error, and URL override.
 */
package com.bytedance.buzzvideo.ad.impl.browser

import com.bytedance.common.bean.ad.AdFeedBean

interface IAdPageStatusMonitor {
    fun monitorActivityOrFragmentStop(ad: AdFeedBean?, url: String?, time: Long)
    fun monitorBackPress(ad: AdFeedBean?, url: String?, time: Long)
    fun monitorFragmentCreateView(startTime: Long, time: Long)
    fun monitorWebViwPageStart(url: String?)
    fun monitorWebViewPageFinished(ad: AdFeedBean?, url: String?, time: Long, finishedUrl: String?)
    fun monitorWebViewReceiveError(ad: AdFeedBean?, url: String?, description: String?)
    fun monitorShouldOverrideUrlLoading()
}

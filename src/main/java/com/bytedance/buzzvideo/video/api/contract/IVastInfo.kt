/*
 * Exposes a VAST ad's tracking URLs for each playback and ad-choice event, plus URLs chosen by
 * mute state or by progress for a given duration. parseVastInfo and parseVastSuccess are the parse
 * step and its outcome check. Viewable URLs form a Set, and all the others are Lists.
 */
package com.bytedance.buzzvideo.video.api.contract

import unnamed.UrlRecord

interface IVastInfo {

    val isVastAd: Boolean
    val startTrackUrl: List<String>
    val impressionTrackUrl: List<String>
    val clickTrackUrl: List<String>
    val midPointTrackUrl: List<String>
    val firstQuartileTrackUrl: List<String>
    val thirdQuartileTrackUrl: List<String>
    val completeTrackUrl: List<String>
    val closeTrackUrl: List<String>
    val resumeTrackUrl: List<String>
    val pauseTrackUrl: List<String>
    val adChoiceClickTrackUrl: List<String>
    val adChoiceImpressionTrackUrl: List<String>
    val viewableTrackUrl: Set<String>

    fun getMuteTrackUrl(mute: Boolean): List<String>

    fun getProgressTrackUrl(duration: Long): List<UrlRecord>

    fun parseVastInfo()

    fun parseVastSuccess(): Boolean
}

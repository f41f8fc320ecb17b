package unnamed

/**
 * One linear creative of a VAST response: its duration, media files, trackers, clicks and icons.
 * byWrapper marks creatives read from a Wrapper, which carry only trackers.
 */
class VastCreative(val byWrapper: Boolean) {
    var duration: String? = null
    val mediaFileList: MutableList<MediaFile> = mutableListOf()
    val trackingEventList: MutableList<VastTrackingEvent?> = mutableListOf()
    val clickList: MutableList<ClickEvent> = mutableListOf()
    val iconList: MutableList<AdMaterial2> = mutableListOf()

    /**
     * The Duration element ("hh:mm:ss" or "hh:mm:ss.mmm") in milliseconds; 0 when absent or
     * unreadable.
     */
    fun getDurationInMs(): Long = TimeParser.instance.parseTimeOrPercent(duration, 0L).coerceAtLeast(0L)
}

/**
 * A Tracking element: the event name, its offset (progress events only) and the URL to ping.
 */
class VastTrackingEvent(val name: String?, val offset: String?, val url: String)

/**
 * A MediaFile element: the MIME type, the video URL and its size.
 */
class MediaFile(val type: String?, val url: String, val width: Int?, val height: Int?)

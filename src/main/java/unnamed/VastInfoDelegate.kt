/*
 * Exposes an ad's VAST data as tracking URLs and media details. parseVastInfo parses the ad's VAST
 * content into vastData on an IO dispatcher. It then switches to the main thread, copies the icon,
 * AdChoices logo, title, source, video info and click URL into the ad data, and runs validateAd,
 * which reports missing fields and fires VAST error URLs. The tracking getters read the parsed
 * creatives, taking events from the first non-wrapper creative and from every wrapper creative.
 * Event lists are cached by name on first read, so a read made before parsing finishes keeps
 * returning what was found then.
 */
package unnamed

import android.text.TextUtils
import com.bytedance.buzzvideo.video.api.contract.IVastInfo
import com.bytedance.common.bean.ImageBean
import com.bytedance.common.bean.ad.AdFeedBean
import com.bytedance.common.bean.ad.Icon
import com.bytedance.common.bean.ad.VideoInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VastInfoDelegate(private val adFeedBean: AdFeedBean) : IVastInfo {

	/**
	 * Filled by parseContent in parseVastInfo; every getter and the media-file selection read from
	 * it.
	 */
	private val vastData: VastData = VastData()

	/**
	 * selectMediaFile prefers this type and falls back to the FLV type.
	 */
	private val mp4MimeType = "video/mp4"

	private val flvMimeType = "video/x-flv"

	private val adChoicesProgram = "AdChoices"

	private val iconProgram = "icon"

	/**
	 * reportError replaces this in each error URL with the numeric code, such as 401.
	 */
	private val errorCodePlaceholder = "[ERRORCODE]"

	override val impressionTrackUrl: List<String> get() {
		// Null entries are dropped, and the list is empty when no impression set exists.
		return vastData.impressionSet?.filterNotNull()?.toList() ?: emptyList()
	}

	/**
	 * Uses the same creative selection as getTrackUrls but is rebuilt on every read, skipping
	 * empty entries. For creatives [wrapper A, inline B, inline C], the result holds the trackers
	 * of A and B.
	 */
	override val clickTrackUrl: List<String> get() {
		val result = mutableListOf<String>()
		vastData.creativeList?.let {
			// Marks that an inline creative was already used, so later inline creatives are
			// skipped.
			var first = false
			for (vastCreative in it) {
				if (vastCreative == null) {
					continue
				}
				if (!vastCreative.byWrapper && !first) {
					first = true
					vastCreative.clickList?.forEach {
						it.clickTracking?.forEach {
							if (!TextUtils.isEmpty(it)) {
								result.add(it)
							}
						}
					}
				}
				if (vastCreative.byWrapper) {
					vastCreative.clickList?.forEach {
						it.clickTracking?.forEach {
							if (!TextUtils.isEmpty(it)) {
								result.add(it)
							}
						}
					}
				}
			}
		}
		return result
	}

	override val startTrackUrl: List<String> get() {
		return getTrackUrls("start")
	}

	override val pauseTrackUrl: List<String> get() {
		return getTrackUrls("pause")
	}

	override val resumeTrackUrl: List<String> get() {
		return getTrackUrls("resume")
	}

	/**
	 * True reads the mute events; false reads the unmute events.
	 */
	override fun getMuteTrackUrl(isVolumeZero: Boolean): List<String> {
		return if (isVolumeZero) getTrackUrls("mute") else getTrackUrls("unmute")
	}

	override val firstQuartileTrackUrl: List<String> get() {
		return getTrackUrls("firstQuartile")
	}

	override val midPointTrackUrl: List<String> get() {
		return getTrackUrls("midpoint")
	}

	override val thirdQuartileTrackUrl: List<String> get() {
		return getTrackUrls("thirdQuartile")
	}

	override val completeTrackUrl: List<String> get() {
		return getTrackUrls("complete")
	}

	override val closeTrackUrl: List<String> get() {
		return getTrackUrls("close")
	}

	/**
	 * Refilled only while empty, so the duration passed by the first call that finds progress
	 * events fixes every offset.
	 */
	private var progressTrackList: MutableList<UrlRecord> = mutableListOf()
	/**
	 * Returns the same mutable list instance on every call.
	 */
	override fun getProgressTrackUrl(videoDuration: Long): MutableList<UrlRecord> {
		if (progressTrackList.isEmpty()) {
			vastData.creativeList?.let {
				var first = false
				for (vastCreative in it) {
					if (vastCreative == null) {
						continue
					}
					if (!vastCreative.byWrapper && !first) {
						first = true
						addProgressTracks(vastCreative, videoDuration, progressTrackList)
					}
					if (vastCreative.byWrapper) {
						addProgressTracks(vastCreative, videoDuration, progressTrackList)
					}
				}
			}
		}
		return progressTrackList
	}

	private fun addProgressTracks(
		vastCreative: VastCreative?,
		videoDuration: Long,
		result: MutableList<UrlRecord>
	) {
		vastCreative?.trackingEventList
			?.forEach { vastTrackingEvent ->
				vastTrackingEvent?.let {
					if (vastTrackingEvent.name == "progress") {
						// TimeParser resolves the event's offset string against the video duration
						// to give the record's progress value.
						var progress =
							TimeParser.instance.parseTimeOrPercent(it.offset, videoDuration)
						result.add(
								UrlRecord(
									it.url,
									progress,
									false
								)
							)
					}
				}
			}
	}

	/**
	 * Null entries are dropped and duplicates collapse into the set.
	 */
	override val viewableTrackUrl: Set<String> get() {
		return vastData.viewableSet?.filterNotNull()?.toSet() ?: emptySet()
	}

	/**
	 * Holds at most one URL, the viewTracking of the first AdChoices icon.
	 */
	override val adChoiceImpressionTrackUrl: List<String> get() {
		val result = mutableListOf<String>()
		val adMaterial2 = findAdChoiceIcons()?.firstOrNull()
		// The null check inside the block covers a missing icon as well as a null or empty URL.
		adMaterial2?.viewTracking.let {
			if (!it.isNullOrEmpty()) result.add(it)
		}
		return result
	}

	/**
	 * Only the first click entry of the first AdChoices icon is read, and null trackers are
	 * dropped.
	 */
	override val adChoiceClickTrackUrl: List<String> get() {
		// The list is empty when any step of the chain is missing.
		findAdChoiceIcons()?.firstOrNull()?.clickList?.firstOrNull()?.clickTracking?.filterNotNull()?.apply {
			return this.toList()
		}
		return emptyList()
	}

	/**
	 * True whenever the ad data carries vastInfo, whether or not parsing has run.
	 */
	override val isVastAd: Boolean get() {
		return adFeedBean.adData?.vastInfo != null
	}

	/**
	 * Holds the result of parseContent and is set on the main thread.
	 */
	private var isVastExist = false

	/**
	 * Set before the coroutine launches and cleared on the main thread, so a second call made in
	 * between returns at once.
	 */
	private var isParsing = false

	private var selectedMediaFile: MediaFile? = null

	/**
	 * Built lazily by getVideoInfo and cleared by resetSelection.
	 */
	private var videoInfo: VideoInfo? = null

	override fun parseVastSuccess(): Boolean {
		return isVastExist && adFeedBean.adData?.videoInfo != null
	}

	// Tracking URLs come from the first non-wrapper creative and from every wrapper creative.
	private fun getTrackUrls(event: String): List<String> {
		// Empty results are cached too, so the first list computed for an event is returned on
		// every later call.
		if (trackUrlCache.containsKey(event)) {
			return trackUrlCache[event] ?: emptyList()
		} else {
			val trackUrls = mutableListOf<String>()
			vastData.creativeList?.let {
				var first = false
				for (vastCreative in it) {
					if (vastCreative == null) {
						continue
					}
					if (!vastCreative.byWrapper && !first) {
						first = true
						addEventTracks(vastCreative, event, trackUrls)
					}
					if (vastCreative.byWrapper) {
						addEventTracks(vastCreative, event, trackUrls)
					}
				}
			}
			trackUrlCache[event] = trackUrls
			return trackUrls
		}
	}

	/**
	 * Runs only for a VAST ad with content and no videoInfo yet. If the main-thread step stores a
	 * non-null videoInfo, later calls do nothing; if it stores null, a later call parses again.
	 */
	override fun parseVastInfo() {
		adFeedBean.adData?.let {
			if (isVastAd && it.videoInfo == null) {
				if (isParsing) {
					return
				}
				it.vastInfo?.let { vastInfo ->
					vastInfo.content?.let { content ->
						isParsing = true
						CoroutineScope(ExecutorHolder2.getIoDispatcher()).launch {
                            // Caps the wrapper depth, so a wrapperCount of 8 becomes 5 and a count
                            // of 3 stays 3.
                            val wrapperLevel = vastInfo.wrapperCount.coerceAtMost(maxRetries)
                            var parseResult = false
                            // When parsing throws, the exception is logged and parseResult stays
                            // false, so the main-thread step still runs and reports errors.
                            try {
                                parseResult = vastData.parseContent(
                                    content,
                                    wrapperLevel,
                                    null,
                                    ParseCallback(adFeedBean, "feed_ad", System.currentTimeMillis())
                                )
                            } catch (e: Exception) {
                                AppHolder.crashReporter.getInstance().safeLogException(e)
                            }
							// All writes to the ad data and to this object's state happen on the
							// main thread.
							withContext(Dispatchers.Main) {
								isVastExist = parseResult
								selectedMediaFile = selectMediaFile()
								adFeedBean.adData?.let { adData ->
									adData.icon = Icon(url = findIconResource())
									adData.adChoiceLogo = ImageBean(url = findAdChoiceIcons()?.firstOrNull()?.staticResource)
									adData.adChoiceClickUrl = findAdChoiceIcons()?.firstOrNull()?.clickList?.firstOrNull()?.clickThrough
									// The title and source are overwritten only by non-empty VAST
									// values; otherwise the existing values are kept.
									if (!TextUtils.isEmpty(vastData.description)) {
										adData.title = vastData.description
									}
									if (!TextUtils.isEmpty(vastData.adTitle)) {
										adData.source = vastData.adTitle
									}
									adData.videoInfo = getVideoInfo()
									// This is null unless isVastComplete holds, which needs a
									// description, a title and video info.
									val clickThroughUrl = getClickThroughUrl()
									if (!TextUtils.isEmpty(clickThroughUrl)) {
										adData.webUrl = clickThroughUrl
									}
								}
								isParsing = false
								validateAd()
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Missing fields are reported only after a successful parse. Error URLs then fire with 401
	 * when there is no usable media file, otherwise with 400 when the VAST is incomplete. For
	 * example, a failed parse that still has a media file fires 400.
	 */
	private fun validateAd() {
		if (isVastExist) {
			val adData = adFeedBean.adData
			// This may be a title that existed before parsing, because parsing keeps it when the
			// VAST description is empty.
			if (TextUtils.isEmpty(adData?.title)) {
				NativeClickReporter.report(adFeedBean, "feed_ad", "vast_description_missing", null)
			}
			if (TextUtils.isEmpty(adData?.source)) {
				NativeClickReporter.report(adFeedBean, "feed_ad", "vast_title_missing", null)
			}
			if (getVideoInfo() == null) {
				NativeClickReporter.report(adFeedBean, "feed_ad", "vast_mediafile_missing", null)
			}
		}
		if (getVideoInfo() == null) {
			reportError(401)
		} else if (!isVastComplete()) {
			reportError(400)
		}
	}

	/**
	 * Keyed by event name; nothing in this class clears it.
	 */
	private val trackUrlCache = mutableMapOf<String, MutableList<String>>()

	private val maxRetries = 5

	/**
	 * Sends every error URL with the code filled in. Only code 200 also drops the selected media
	 * file and picks a new one.
	 */
	private fun reportError(errorCode: Int) {
		vastData.errorSet?.forEach {
			AdTrackerUtil.sendRequest(adFeedBean, it?.replace(errorCodePlaceholder, errorCode.toString()), "")
		}
		val mf = selectedMediaFile
		if (errorCode == 200 && mf != null) {
			// This is the same list that selectMediaFile reads, so the next selection moves on to
			// the next MP4 or FLV file.
			vastData.creativeList?.firstOrNull()?.mediaFileList?.remove(mf)
			resetSelection()
		}
	}

	private fun resetSelection() {
		selectedMediaFile = selectMediaFile()
		// Clearing this makes getVideoInfo rebuild from the new selection.
		videoInfo = null
	}

	/**
	 * Built from selectMediaFile and cached. The duration is truncated to whole seconds, so 15500
	 * ms becomes 15.
	 */
	private fun getVideoInfo(): VideoInfo? {
		if (videoInfo == null) {
			// Nothing is cached when no file is found, so the next call tries again.
			val mf = selectMediaFile() ?: return null
			videoInfo = VideoInfo(
				height = mf.height,
				videoDurationS = vastData.creativeList?.firstOrNull()?.let {
					it.getDurationInMs().toInt() / 1000
				},
				videoId = mf.url,
				width = mf.width
			)
		}
		return videoInfo
	}

	private fun isVastComplete(): Boolean {
		return isVastExist && !TextUtils.isEmpty(vastData.description) && !TextUtils.isEmpty(
			vastData.adTitle
		) && getVideoInfo() != null
	}

	/**
	 * Returns the first non-empty clickThrough across all creatives, in list order.
	 */
	private fun getClickThroughUrl(): String? {
		if (isVastComplete()) {
			vastData.creativeList?.forEach {
				it?.clickList?.forEach { click ->
					if (!TextUtils.isEmpty(click?.clickThrough)) {
						return click?.clickThrough
					}
				}
			}
		}
		return null
	}

	/**
	 * Looks only at the first creative; for [webm, flv, mp4] it picks the MP4 file, and it returns
	 * null when there is neither MP4 nor FLV.
	 */
	private fun selectMediaFile(): MediaFile? {
		return vastData.creativeList?.let {
			val mediaFileList = it.firstOrNull()?.mediaFileList
			mediaFileList?.firstOrNull { s ->
				s.type == mp4MimeType
			} ?: mediaFileList?.firstOrNull { s ->
				s.type == flvMimeType
			}
		}
	}

	/**
	 * Matches the exact event name, skips null or empty URLs and keeps duplicates.
	 */
	private fun addEventTracks(vastCreative: VastCreative?, event: String, result: MutableList<String>) {
		vastCreative?.trackingEventList?.forEach { vastTrackingEvent ->
			vastTrackingEvent?.let {
				if (event == it.name && !it.url.isNullOrEmpty()) {
					result.add(it.url)
				}
			}
		}
	}

	/**
	 * Returns the first icon across creatives whose program is "icon" and whose resource is
	 * non-null.
	 */
	private fun findIconResource(): String? {
		vastData.creativeList?.forEach {
			it?.iconList?.forEach { icon ->
				if (icon?.program == iconProgram && icon.staticResource != null) {
					return icon.staticResource
				}
			}
		}
		return null
	}

	/**
	 * Returns the AdChoices icons of the first creative that has any, or null rather than an empty
	 * list.
	 */
	private fun findAdChoiceIcons(): List<AdMaterial2>? {
		vastData.creativeList?.forEach {
			val iconList = it?.iconList?.filter {
				it?.program == adChoicesProgram
			}
			if (iconList?.isNotEmpty() == true) {
				return iconList
			}
		}
		return null
	}
}

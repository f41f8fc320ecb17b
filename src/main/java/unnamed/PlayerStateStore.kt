package unnamed

import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import com.bytedance.keva.Keva
import com.ss.ttvideoengine.Resolution

/**
 * The player's observable state shared by every video view of the process: the play position,
 * speed and resolution chosen per group id, the global speed and resolution, the auto-play-next
 * switch and the guide flags. The callers name the same state in several ways; each group of
 * accessors below reads one backing value.
 */
object PlayerStateStore {
    @JvmField
    val instance: PlayerStateStore = this
    val store: PlayerStateStore get() = this
    val states: PlayerStateStore get() = this

    // play position in ms per group id
    val positions = LruCache<Long, Int>(100)
    fun getPlayPositions() = positions
    fun playPositions() = positions
    fun playPositionMap() = positions
    fun getPlayCounts() = positions
    fun getPositionCache() = positions
    fun getSavedPositions() = positions
    fun getPositionMap() = positions

    // speed per group id
    val speeds: MutableMap<Long, Float> = HashMap()
    fun speedCache() = speeds
    fun speedMap() = speeds
    fun getSpeedMap() = speeds
    fun playSpeeds() = speeds
    fun getSavedSpeeds() = speeds

    // the speed shared by all videos when the speed option of the video settings is on
    private val speedLiveData = MutableLiveData(1.0f)
    fun getSpeedLiveData() = speedLiveData

    // resolution chosen per group id
    val groupResolutions: MutableMap<Long, Resolution> = HashMap()
    fun getResolutionMap() = groupResolutions

    /** The resolution chosen for this group, when the video offers it. */
    fun findResolution(groupId: Long, resolutions: List<Resolution?>?): Resolution? =
        groupResolutions[groupId]?.takeIf { resolutions == null || resolutions.contains(it) }
    fun savedResolution(groupId: Long, resolutions: List<Resolution?>?) = findResolution(groupId, resolutions)
    fun getResolution(groupId: Long, resolutions: List<Resolution?>?) = findResolution(groupId, resolutions)
    fun resolutionFor(groupId: Long, resolutions: List<Resolution?>?) = findResolution(groupId, resolutions)
    fun resolutionOf(groupId: Long, resolutions: List<Resolution?>?) = findResolution(groupId, resolutions)
    fun findSavedResolution(groupId: Long, resolutions: List<Resolution?>?) = findResolution(groupId, resolutions)

    // the last resolution chosen, used for new videos and preloads
    val currentResolution = MutableLiveData(Resolution.High)
    fun getResolutionLiveData() = currentResolution
    fun resolution() = currentResolution
    fun getResolutionData() = currentResolution

    // in resolution opt mode, the resolution waiting to be applied
    private val optModeResolution = MutableLiveData<Resolution>()
    fun optModeResolution() = optModeResolution

    // the auto-play-next switch of the immersive fullscreen player, kept across launches
    private val autoPlayNext = MutableLiveData(
        Keva.getRepo("VideoGlobalSetting").getBoolean("KEVA_IMMERSIVE_FULLSCREEN_AUTO_PLAY", true)
    )
    fun autoPlayNextLiveData() = autoPlayNext
    fun autoPlayEnabled() = autoPlayNext
    fun autoPlayNextEnabled() = autoPlayNext

    // whether the auto-play switch guide has been shown
    private val autoPlayGuideShown = MutableLiveData(false)
    fun guideShown() = autoPlayGuideShown

    private val playIdPlayList = MutableLiveData(false)
    fun playIdPlayList() = playIdPlayList

    private val fullscreenState = MutableLiveData(false)
    fun fullscreenState() = fullscreenState

    // the immersive fullscreen user guides
    private val overviewGuideShown = MutableLiveData(false)
    private val playGuideShown = MutableLiveData(false)
    private val guideDismissed = MutableLiveData(false)
    private val playbackStarted = MutableLiveData(false)
    fun overviewGuideShown() = overviewGuideShown
    fun playGuideShown() = playGuideShown
    fun guideDismissed() = guideDismissed
    fun playbackStarted() = playbackStarted

    // the slide-down guide of the detail page
    val guideState = GuideState()

    class GuideState {
        val shownLiveData = MutableLiveData(false)
    }
}

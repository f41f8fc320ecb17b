/*
 * Pulls event-reporting values out of VideoPlayParams by checking the type of its tag. Video
 * models supply group id, event params, speed, resolution, duration and list type, while gif
 * models supply only group id and event params. Each function returns a fallback (null, an empty
 * map, "", 0 or false) when the params, tag or field is missing or the tag is another type.
 */
package unnamed

import com.bytedance.buzzvideo.setting.api.SettingApi
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

fun getGroupId(param: VideoPlayParams?): Long? {
    return when (val tag = param?.tag) {
        is VideoContract.IVideoModel -> tag.groupId
        is VideoContract.IGifModel -> tag.groupId
        else -> null
    }
}

fun getEventParams(param: VideoPlayParams?): Map<String, Any> {
    // Each missing case returns a new empty mutable map rather than a shared one.
    return when (val model = param?.tag) {
        is VideoContract.IVideoModel -> model.eventParamsMap ?: mutableMapOf()
        is VideoContract.IGifModel -> model.eventParamsMap ?: mutableMapOf()
        else -> mutableMapOf()
    }
}

fun getVideoSpeed(param: VideoPlayParams?): String {
    // A non-video tag gives ""; a missing speed gives "1.0", and a speed of 1.5 gives "1.5".
    val tag = param?.tag as? VideoContract.IVideoModel ?: return ""
    return (tag.videoSpeed?.value ?: 1.0).toString()
}

fun getVideoResolution(param: VideoPlayParams?): String {
    return (param?.tag as? VideoContract.IVideoModel)?.videoResolution?.value?.getDefinitionLabel() ?: ""
}

fun getVideoDuration(param: VideoPlayParams?): Int {
    val tag = param?.tag
    // A null duration falls back to 0 through orDefault.
    return if (tag is VideoContract.IVideoModel) tag.videoDurationInMs.value.orDefault(0) else 0
}

fun isImmersiveList(param: VideoPlayParams?): Boolean {
    val tag = param?.tag as? VideoContract.IVideoModel ?: return false
    // LIST_TYPE_VIDEO_541_IMMERSIVE always counts; the fullscreen type counts only while the
    // fullscreen state is exactly true; the feed type counts only when the first component of
    // feedImmersiveConfig is true.
    return tag.listType == ListType.LIST_TYPE_VIDEO_541_IMMERSIVE ||
        (
            tag.listType == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN &&
                PlayerStateStore.instance.fullscreenState().value == true
            ) ||
        (
            tag.listType == ListType.LIST_TYPE_VIDEO_FEED &&
                ClaymoreServiceLoader.loadService(SettingApi::class.java).settingsRepo.feedImmersiveConfig().first
            )
}

fun isGifModel(param: VideoPlayParams?): Boolean {
    val tag = param?.tag
    return tag is VideoContract.IGifModel
}

package unnamed

/**
 * The broadcast log's record of a start: what the broadcaster chose (title, cover, mode, camera),
 * the room the server made and its anchor, and the ban that refused a start.
 */
object BanInfoStore {
    private const val TAG = "BanInfoStore"

    @JvmStatic
    fun recordLiveTitle(title: String, dataChannel: DataChannel?) {
        AppLogger.log(TAG, "title: $title")
    }

    @JvmStatic
    fun recordCreate(title: String, coverUrl: String, mode: PlayDataSource, frontCamera: Boolean) {
        AppLogger.log(TAG, "create: title $title, cover $coverUrl, mode ${mode.logStreamingType}, front camera $frontCamera")
    }

    @JvmStatic
    fun recordRoomCreate(roomId: Long, mode: PlayDataSource, streamType: Int, code: Int) {
        AppLogger.log(TAG, "room $roomId created: mode ${mode.logStreamingType}, stream type $streamType, code $code")
    }

    @JvmStatic
    fun recordTitle(audio: Boolean, streamingType: String, dataChannel: DataChannel?) {
        AppLogger.log(TAG, "titled room: audio $audio, streaming type $streamingType")
    }

    @JvmStatic
    fun recordAnchor(audio: Boolean, mode: PlayDataSource, userId: String, dataChannel: DataChannel?) {
        AppLogger.log(TAG, "anchor $userId: audio $audio, mode ${mode.logStreamingType}")
    }

    @JvmStatic
    fun saveBanInfo(banInfo: BanInfo) {
        AppLogger.log(TAG, "ban ${banInfo.logId}: forever ${banInfo.isBannedForever}, from ${banInfo.banTime} for ${banInfo.banDuration} s, count ${banInfo.banCount}")
    }

    /**
     * The room type the server is asked for. Nothing in the tree tells the types apart by mode, so
     * every mode asks for type 0.
     */
    @JvmStatic
    fun getRoomType(mode: PlayDataSource): Int = 0
}

package com.bytedance.android.livesdkapi.session

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray

class EnterRoomConfig : Parcelable {

    var roomsData = RoomsData()
    var streamData = StreamData()
    var logData = LogData()

    /**
     * Order is streamData, logData, roomsData, and the Parcel constructor reads them in the same
     * order; a Parcel carries no field names, so positions alone must match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(streamData, 0)
        dest.writeParcelable(logData, 0)
        dest.writeParcelable(roomsData, 0)
    }

    /**
     * 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    constructor()

    constructor(source: Parcel) {
        // The !! calls throw if a section comes back null; writeToParcel never writes null here
        // because all three properties are non-null.
        streamData = source.readParcelable(StreamData::class.java.classLoader)!!
        logData = source.readParcelable(LogData::class.java.classLoader)!!
        roomsData = source.readParcelable(RoomsData::class.java.classLoader)!!
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnterRoomConfig> {
            override fun createFromParcel(source: Parcel): EnterRoomConfig = EnterRoomConfig(source)

            override fun newArray(size: Int): Array<EnterRoomConfig?> = arrayOfNulls(size)
        }
    }


    class RoomsData : Parcelable {
        var roomIndex: Int = -1
        /**
         * Not written by writeToParcel, so a copy read back from a Parcel always has false.
         */
        var isLoopMode: Boolean = false


        /**
         * Not written by writeToParcel, so a copy read back from a Parcel always has null.
         */
        var roomTag: String? = null

        var sourceTag: String? = ""

        var pageIndex = 1

        /**
         * A "0" default applies only to newly built objects; after parceling, whatever was
         * written, null included, replaces it.
         */
        var roomGroupId: String? = "0"

        var reportParams: HashMap<String, String> = HashMap()

        var roomParams: HashMap<String, String> = HashMap()

        var extraParams: HashMap<String, String>? = HashMap()

        var liveTitle: String? = ""

        var anchorName: String? = ""

        var startTimestamp: Long = -1

        var liveCover: String? = ""

        var roomKind: String? = "0"


        var backupUrl: String? = null

        var cdnName: String? = null
        var traceToken: String? = null
        var streamUrlKey: String? = ""
        var playUrl: String? = ""
        var ownerName: String? = ""
        var lastModified: Long = -1L
        var bufferDuration = 0L
        var audienceTag: String? = null
        var liveKey: String? = null
        var signature: String? = null
        var isAutoPlay = false
        var isFullScreen = false
        var orientation = 0
        var isPrivate = false
        var isCharged = false
        var coverUrl: String? = null


        var shareUrl: String? = ""
        var shareTitle: String? = ""
        var shareDesc: String? = ""
        var appVersion: String? = null
        var deviceId: String? = null
        var platform: String? = null
        var tags: ArrayList<String>? = null
        var timeStamp: TimeStamp? = TimeStamp()
        var referrer: String? = null
        var channelId: String? = null

        var sessionDuration = 0L

        var isFollowing = false
        var isReplay = false
        var roomCategory: String? = null
        var roomSubtitle: String? = null
        var roomLanguage: String? = null
        var isPaid = false
        var watchMode: String? = null
        var isMuted = false
        var maxViewers: Int? = null
        var ticketId: String? = null
        var pollInterval = 0
        var retryCount = 0
        var seqNo = 0L
        var isSubscribed: Boolean? = null
        var extraTag: String? = null
        var categoryName: String? = null
        /**
         * Each entry is a whole EnterRoomConfig, so parceling nests full configs.
         */
        var pluginConfigs: SparseArray<EnterRoomConfig>? = null
        var nextRoomConfig: EnterRoomConfig? = null
        var isPreloaded: Boolean? = null
        var priority: Int? = null
        var roomNote: String? = null
        var isRecorded: Boolean? = null
        var recordUrl: String? = null
        var linkId: String? = null
        var linkUrl: String? = null
        var clipRect: Rect? = null
        var roomIds: LongArray? = null
        var isLowLatency = false
        var shareCount = 0L

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RoomsData> {
                override fun createFromParcel(source: Parcel): RoomsData = RoomsData(source)

                override fun newArray(size: Int): Array<RoomsData?> = arrayOfNulls(size)
            }
        }

        /**
         * The write order differs from the declaration order; each write must line up with the
         * read at the same position in the Parcel constructor, and a new field must be added at
         * the same position in both.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Booleans travel as ints, 1 for true, 0 for false; the reader takes only 1 as true.
            dest.writeInt(if (isPrivate) 1 else 0)
            dest.writeString(coverUrl)
            dest.writeInt(if (isCharged) 1 else 0)
            dest.writeInt(if (isFollowing) 1 else 0)
            dest.writeInt(if (isReplay) 1 else 0)
            dest.writeString(roomCategory)
            dest.writeString(roomSubtitle)
            dest.writeString(roomLanguage)
            // The whole map is Java-serialized; the reader casts it back to HashMap<String,
            // String>.
            dest.writeSerializable(roomParams)
            dest.writeInt(if (isPaid) 1 else 0)
            dest.writeInt(roomIndex)
            dest.writeSerializable(extraParams)
            dest.writeString(watchMode)
            dest.writeInt(if (isMuted) 1 else 0)
            // writeValue keeps null apart from a number, which writeInt could not do for an Int?.
            dest.writeValue(maxViewers)
            dest.writeString(ticketId)
            dest.writeString(sourceTag)
            dest.writeString(roomGroupId)
            dest.writeInt(pageIndex)
            dest.writeSerializable(reportParams)
            dest.writeInt(pollInterval)
            dest.writeString(liveTitle)
            dest.writeString(liveCover)
            dest.writeInt(retryCount)
            dest.writeLong(seqNo)
            dest.writeString(anchorName)
            dest.writeLong(startTimestamp)
            dest.writeValue(isSubscribed)
            // A null list is written as length -1, and createStringArrayList turns it back into
            // null.
            dest.writeStringList(tags)
            dest.writeString(extraTag)
            dest.writeString(categoryName)
            // Each value goes through writeValue, so every nested EnterRoomConfig is written in
            // full.
            dest.writeSparseArray(pluginConfigs)
            // A chain of next configs is written recursively, each link adding its full size to
            // the Parcel.
            dest.writeParcelable(nextRoomConfig, 0)
            dest.writeValue(isPreloaded)
            dest.writeValue(priority)
            dest.writeString(roomNote)
            dest.writeString(roomKind)
            dest.writeValue(isRecorded)
            dest.writeString(recordUrl)
            dest.writeString(streamUrlKey)
            dest.writeString(linkId)
            dest.writeString(linkUrl)
            dest.writeParcelable(clipRect, 0)
            dest.writeLongArray(roomIds)
            dest.writeString(backupUrl)
            dest.writeString(cdnName)
            dest.writeString(traceToken)
            dest.writeInt(if (isLowLatency) 1 else 0)
            dest.writeString(playUrl)
            dest.writeString(ownerName)
            dest.writeLong(lastModified)
            dest.writeLong(bufferDuration)
            dest.writeString(audienceTag)
            dest.writeString(liveKey)
            dest.writeString(signature)
            dest.writeInt(if (isAutoPlay) 1 else 0)
            dest.writeInt(if (isFullScreen) 1 else 0)
            dest.writeInt(orientation)
            dest.writeString(shareUrl)
            dest.writeString(shareTitle)
            // shareCount sits here between shareTitle and appVersion, not where it is declared;
            // the reader follows this order.
            dest.writeLong(shareCount)
            dest.writeString(appVersion)
            dest.writeString(deviceId)
            dest.writeString(platform)
            dest.writeString(shareDesc)
            dest.writeString(referrer)
            dest.writeString(channelId)
            dest.writeLong(sessionDuration)
            dest.writeParcelable(timeStamp, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        constructor()

        /**
         * Reads in exactly the write order; one read of the wrong type or position shifts every
         * later field.
         */
        constructor(source: Parcel) {
            isPrivate = 1 == source.readInt()
            coverUrl = source.readString()
            isCharged = 1 == source.readInt()
            isFollowing = 1 == source.readInt()
            isReplay = 1 == source.readInt()
            roomCategory = source.readString()
            roomSubtitle = source.readString()
            roomLanguage = source.readString()
            // Only the HashMap class is checked at run time; the key and value types are
            // unchecked.
            roomParams = source.readSerializable() as HashMap<String, String>
            isPaid = 1 == source.readInt()
            roomIndex = source.readInt()
            extraParams = source.readSerializable() as HashMap<String, String>?
            watchMode = source.readString()
            isMuted = 1 == source.readInt()
            // readValue returns the boxed value, or null when null was written.
            maxViewers = source.readValue(Int::class.java.classLoader) as Int?
            ticketId = source.readString()
            sourceTag = source.readString()
            roomGroupId = source.readString()
            pageIndex = source.readInt()
            reportParams = source.readSerializable() as HashMap<String, String>
            pollInterval = source.readInt()
            liveTitle = source.readString()
            liveCover = source.readString()
            retryCount = source.readInt()
            seqNo = source.readLong()
            anchorName = source.readString()
            startTimestamp = source.readLong()
            isSubscribed = source.readValue(Boolean::class.java.classLoader) as Boolean?
            tags = source.createStringArrayList()
            extraTag = source.readString()
            categoryName = source.readString()
            // EnterRoomConfig's class loader is used to rebuild the nested configs held as values.
            pluginConfigs = source.readSparseArray(EnterRoomConfig::class.java.classLoader)
            nextRoomConfig = source.readParcelable(EnterRoomConfig::class.java.classLoader)
            isPreloaded = source.readValue(Boolean::class.java.classLoader) as Boolean?
            priority = source.readValue(Int::class.java.classLoader) as Int?
            roomNote = source.readString()
            // roomKind is read here, after roomNote, to match the write order, not its
            // declaration.
            roomKind = source.readString()
            isRecorded = source.readValue(Boolean::class.java.classLoader) as Boolean?
            recordUrl = source.readString()
            streamUrlKey = source.readString()
            linkId = source.readString()
            linkUrl = source.readString()
            clipRect = source.readParcelable(Rect::class.java.classLoader)
            // A null array written as length -1 comes back as null.
            roomIds = source.createLongArray()
            backupUrl = source.readString()
            cdnName = source.readString()
            traceToken = source.readString()
            // isLowLatency comes between traceToken and playUrl in both write and read.
            isLowLatency = 1 == source.readInt()
            playUrl = source.readString()
            ownerName = source.readString()
            lastModified = source.readLong()
            bufferDuration = source.readLong()
            audienceTag = source.readString()
            liveKey = source.readString()
            signature = source.readString()
            isAutoPlay = 1 == source.readInt()
            isFullScreen = 1 == source.readInt()
            orientation = source.readInt()
            shareUrl = source.readString()
            shareTitle = source.readString()
            // Read between shareTitle and appVersion, matching writeToParcel.
            shareCount = source.readLong()
            appVersion = source.readString()
            deviceId = source.readString()
            platform = source.readString()
            shareDesc = source.readString()
            referrer = source.readString()
            channelId = source.readString()
            sessionDuration = source.readLong()
            timeStamp = source.readParcelable(TimeStamp::class.java.classLoader)
        }
    }

    class StreamData : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        var rtmpUrl: String? = null
        var flvUrl: String? = null
        var hlsUrl: String? = null
        var dashUrl: String? = null
        var streamId: String? = null
        var isLandscape = false
        var isAudioOnly = false
        var videoWidth = 0
        var videoHeight = 0
        var extraInfo: String? = null
        var pullParams: String? = null

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StreamData> {
                override fun createFromParcel(source: Parcel): StreamData = StreamData(source)

                override fun newArray(size: Int): Array<StreamData?> = arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same order as the Parcel constructor; these fields are written in the order they are
            // declared.
            dest.writeString(rtmpUrl)
            dest.writeString(flvUrl)
            dest.writeString(hlsUrl)
            dest.writeString(dashUrl)
            dest.writeString(streamId)
            dest.writeInt(if (isLandscape) 1 else 0)
            dest.writeInt(if (isAudioOnly) 1 else 0)
            dest.writeInt(videoWidth)
            dest.writeInt(videoHeight)
            dest.writeString(extraInfo)
            dest.writeString(pullParams)
        }

        constructor()

        constructor(source: Parcel) {
            rtmpUrl = source.readString()
            flvUrl = source.readString()
            hlsUrl = source.readString()
            dashUrl = source.readString()
            streamId = source.readString()
            isLandscape = 1 == source.readInt()
            isAudioOnly = 1 == source.readInt()
            videoWidth = source.readInt()
            videoHeight = source.readInt()
            extraInfo = source.readString()
            pullParams = source.readString()
        }
    }

    class TimeStamp : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        var localTime: Long = 0
        /**
         * Nullable, so it travels with writeValue and a null offset survives the Parcel.
         */
        var serverTimeOffset: Long? = 0L
        var timeZone: String? = ""
        var startTime: Long = 0
        var endTime: Long = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TimeStamp> {
                override fun createFromParcel(source: Parcel): TimeStamp = TimeStamp(source)

                override fun newArray(size: Int): Array<TimeStamp?> = arrayOfNulls(size)
            }
        }

        /**
         * Five values in declaration order: localTime, serverTimeOffset, timeZone, startTime,
         * endTime.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {

            dest.writeLong(localTime)
            dest.writeValue(serverTimeOffset)
            dest.writeString(timeZone)
            dest.writeLong(startTime)
            dest.writeLong(endTime)
        }

        constructor()

        constructor(source: Parcel) {
            // Must match the order in writeToParcel exactly.
            localTime = source.readLong()
            serverTimeOffset = source.readValue(Long::class.java.classLoader) as Long?
            timeZone = source.readString()
            startTime = source.readLong()
            endTime = source.readLong()
        }
    }

    class LogData : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        var enterSource: String? = null
        var pageType: String? = ""
        var isFirstEnter = false
        var sourceRoomId: String? = "0"
        var enterFrom: String? = null
        var enterMethod: String? = null
        var requestId: String? = null
        var extraLog: String? = ""
        var logId: String? = null
        var userId: String? = null
        var anchorId: String? = null
        var roomType: String? = null
        var orderId: String? = null
        var ssid: String? = ""
        /**
         * Kept as a String with default "False"; it goes through writeString, so any text, or
         * null, comes back unchanged.
         */
        var isNeedVerify: String? = "False"

        var durationMs: Long = 0
        var isVipRoom: Boolean = false
        var liveType: String? = null

        var sceneId: String? = null

        var startTime: Long = 0

        var traceId: String? = null

        var pushId: String? = null

        var mediaSource: String? = null

        var channel: String? = null

        var businessType: String? = null

        var createdAt: Long = 0
        var updatedAt: Long = 0

        var expireAt: Long = 0
        var extraData: String? = null


        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LogData> {
                override fun createFromParcel(source: Parcel): LogData = LogData(source)

                override fun newArray(size: Int): Array<LogData?> = arrayOfNulls(size)
            }
        }

        /**
         * Booleans are written as 1 or 0; isFirstEnter goes first, ahead of its declared position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isFirstEnter) 1 else 0)
            dest.writeString(enterSource)
            dest.writeString(enterFrom)
            dest.writeString(enterMethod)
            dest.writeString(requestId)
            dest.writeString(logId)
            dest.writeString(userId)
            dest.writeString(anchorId)
            dest.writeString(roomType)
            dest.writeString(orderId)
            dest.writeString(pageType)
            dest.writeString(sourceRoomId)
            dest.writeString(extraLog)
            dest.writeLong(durationMs)
            dest.writeInt(if (isVipRoom) 1 else 0)
            dest.writeString(liveType)
            dest.writeString(sceneId)
            dest.writeLong(startTime)
            dest.writeString(traceId)
            dest.writeString(pushId)
            dest.writeString(mediaSource)
            dest.writeString(channel)
            dest.writeString(businessType)
            dest.writeString(ssid)
            dest.writeLong(createdAt)
            dest.writeLong(updatedAt)
            dest.writeLong(expireAt)
            dest.writeString(extraData)
            dest.writeString(isNeedVerify)
        }

        constructor()

        /**
         * Reads in exactly the write order of writeToParcel.
         */
        constructor(source: Parcel) {
            isFirstEnter = 1 == source.readInt()
            enterSource = source.readString()
            enterFrom = source.readString()
            enterMethod = source.readString()
            requestId = source.readString()
            logId = source.readString()
            userId = source.readString()
            anchorId = source.readString()
            roomType = source.readString()
            orderId = source.readString()
            pageType = source.readString()
            sourceRoomId = source.readString()
            extraLog = source.readString()
            durationMs = source.readLong()
            isVipRoom = 1 == source.readInt()
            liveType = source.readString()
            sceneId = source.readString()
            startTime = source.readLong()
            traceId = source.readString()
            pushId = source.readString()
            mediaSource = source.readString()
            channel = source.readString()
            businessType = source.readString()
            ssid = source.readString()
            createdAt = source.readLong()
            updatedAt = source.readLong()
            expireAt = source.readLong()
            extraData = source.readString()
            isNeedVerify = source.readString()
        }
    }
}

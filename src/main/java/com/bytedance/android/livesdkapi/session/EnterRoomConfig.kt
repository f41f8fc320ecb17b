/*
 * Packs the data for entering a live room into one Parcelable made of three parts: room details,
 * stream addresses and logging fields. Each nested class writes its fields in writeToParcel and
 * reads them back in its Parcel constructor. The Parcel stores no field names, so each writer and
 * its reader must list the same fields in the same order. The outer class writes its three parts
 * as nested Parcelables, and RoomsData can hold further EnterRoomConfig objects, so one config can
 * carry a tree of configs. Booleans travel as ints, nullable boxed values go through writeValue so
 * null survives, and the maps use Java serialization.
 */
package com.bytedance.android.livesdkapi.session

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray

class EnterRoomConfig : Parcelable {

    /**
     * The fields are declared rooms, stream, log, but the Parcel order is stream, log, rooms. Only
     * the order used in writeToParcel and in the Parcel constructor matters.
     */
    @JvmField var roomsData = RoomsData()
    @JvmField var streamData = StreamData()
    @JvmField var logData = LogData()

    /**
     * writeParcelable records each part's class name before its contents, so the reader can locate
     * that part's CREATOR. The incoming flags are not passed on, and every part is written with 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(streamData, 0)
        dest.writeParcelable(logData, 0)
        dest.writeParcelable(roomsData, 0)
    }

    /**
     * Returns 0 because none of the fields written here holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keeps the three default parts made by the field initializers.
     */
    constructor()

    /**
     * Reads the parts in the same stream, log, rooms order that writeToParcel uses. Each read
     * passes that part's class loader so its CREATOR can be resolved. The field initializers run
     * first, so default parts are created and then replaced. The !! throws a NullPointerException
     * if null was written in that slot.
     */
    constructor(source: Parcel) {
        streamData = source.readParcelable(StreamData::class.java.classLoader)!!
        logData = source.readParcelable(LogData::class.java.classLoader)!!
        roomsData = source.readParcelable(RoomsData::class.java.classLoader)!!
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnterRoomConfig> {
            override fun createFromParcel(source: Parcel): EnterRoomConfig = EnterRoomConfig(source)

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<EnterRoomConfig?> = arrayOfNulls(size)
        }
    }


    /**
     * Room-level details, parceled as one long flat run of ints, longs, strings, serialized maps
     * and nested Parcelables.
     */
    class RoomsData : Parcelable {
        /**
         * roomIndex and startTimestamp default to -1 and pageIndex to 1. These defaults last only
         * for objects made with the no-arg constructor, because the Parcel constructor overwrites
         * these fields with whatever was written.
         */
        @JvmField var roomIndex: Int = -1
        /**
         * isLoopMode is neither written nor read, so a RoomsData rebuilt from a Parcel always has
         * false here.
         */
        @JvmField var isLoopMode: Boolean = false


        /**
         * roomTag is likewise left out of the Parcel and comes back as null after a round trip.
         */
        @JvmField var roomTag: String? = null

        /**
         * Defaults to an empty string, but a null written with writeString reads back as null, so
         * this field can be null after a round trip.
         */
        @JvmField var sourceTag: String? = ""

        @JvmField var pageIndex = 1

        /**
         * roomGroupId and roomKind are strings that default to the text "0", not numbers.
         */
        @JvmField var roomGroupId: String? = "0"

        /**
         * reportParams and roomParams have non-null types, so their Parcel reads cast the
         * deserialized object to a non-null map.
         */
        @JvmField var reportParams: HashMap<String, String> = HashMap()

        @JvmField var roomParams: HashMap<String, String> = HashMap()

        /**
         * Nullable, unlike the two maps above, so a null written here reads back as null without
         * failing.
         */
        @JvmField var extraParams: HashMap<String, String>? = HashMap()

        @JvmField var liveTitle: String? = ""

        @JvmField var anchorName: String? = ""

        @JvmField var startTimestamp: Long = -1

        @JvmField var liveCover: String? = ""

        @JvmField var roomKind: String? = "0"


        @JvmField var backupUrl: String? = null

        @JvmField var cdnName: String? = null
        @JvmField var traceToken: String? = null
        @JvmField var streamUrlKey: String? = ""
        @JvmField var playUrl: String? = ""
        @JvmField var ownerName: String? = ""
        /** The room's id, roomId, under the name RoomBackRoomWidget, RankListAdapter and RoomPrefetchManager read. */
        var lastModified: Long by this::roomId
        @JvmField var bufferDuration = 0L
        @JvmField var audienceTag: String? = null
        @JvmField var liveKey: String? = null
        @JvmField var signature: String? = null
        @JvmField var isAutoPlay = false
        @JvmField var isFullScreen = false
        @JvmField var orientation = 0
        @JvmField var isPrivate = false
        @JvmField var isCharged = false
        @JvmField var coverUrl: String? = null


        @JvmField var shareUrl: String? = ""
        @JvmField var shareTitle: String? = ""
        @JvmField var shareDesc: String? = ""
        @JvmField var appVersion: String? = null
        @JvmField var deviceId: String? = null
        @JvmField var platform: String? = null
        @JvmField var tags: ArrayList<String>? = null
        /**
         * Starts as an empty TimeStamp, but it is nullable. writeParcelable writes a null marker
         * for null, and readParcelable returns null for that marker.
         */
        @JvmField var timeStamp: TimeStamp? = TimeStamp()
        @JvmField var referrer: String? = null
        @JvmField var channelId: String? = null

        @JvmField var sessionDuration = 0L

        @JvmField var isFollowing = false
        @JvmField var isReplay = false
        @JvmField var roomCategory: String? = null
        @JvmField var roomSubtitle: String? = null
        @JvmField var roomLanguage: String? = null
        @JvmField var isPaid = false
        @JvmField var watchMode: String? = null
        @JvmField var isMuted = false
        /**
         * Boxed and nullable, so it is parceled with writeValue. That keeps "not set" distinct
         * from 0.
         */
        @JvmField var maxViewers: Int? = null
        @JvmField var ticketId: String? = null
        @JvmField var pollInterval = 0
        @JvmField var retryCount = 0
        @JvmField var seqNo = 0L
        @JvmField var isSubscribed: Boolean? = null
        @JvmField var extraTag: String? = null
        @JvmField var categoryName: String? = null
        /**
         * Keys are ints and values are whole EnterRoomConfig objects. writeSparseArray writes each
         * value through writeValue, and the reader passes EnterRoomConfig's class loader so the
         * nested configs can be rebuilt.
         */
        @JvmField var pluginConfigs: SparseArray<EnterRoomConfig>? = null
        /**
         * A complete config nested inside this one. It has its own RoomsData, so configs can
         * chain, and each link adds all three of its parts to the Parcel.
         */
        @JvmField var nextRoomConfig: EnterRoomConfig? = null
        @JvmField var isPreloaded: Boolean? = null
        @JvmField var priority: Int? = null
        @JvmField var roomNote: String? = null
        @JvmField var isRecorded: Boolean? = null
        @JvmField var recordUrl: String? = null
        @JvmField var linkId: String? = null
        @JvmField var linkUrl: String? = null
        @JvmField var clipRect: Rect? = null
        /**
         * A null array is written as a length of -1, and createLongArray turns that back into
         * null.
         */
        @JvmField var roomIds: LongArray? = null
        /**
         * Also reachable as lastModified through the delegated property above, so both names read
         * and write this single field.
         */
        @JvmField var roomId: Long = 0L
        @JvmField var isLowLatency = false
        @JvmField var shareCount = 0L
        @JvmField var enterFromMerge: String? = null
        @JvmField var enterMethod: String? = null
        @JvmField var actionType: String? = null
        @JvmField var requestId: String? = null

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RoomsData> {
                override fun createFromParcel(source: Parcel): RoomsData = RoomsData(source)

                override fun newArray(size: Int): Array<RoomsData?> = arrayOfNulls(size)
            }
        }

        /**
         * Writes every parceled field in a fixed order that the Parcel constructor repeats step
         * for step. This order follows neither the declaration order nor any grouping. A new field
         * must go at the same position in both methods, for example at the end of each. Otherwise
         * every later read lands on the wrong bytes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Booleans are written as 1 or 0. The reader treats only 1 as true, so any other int
            // reads as false.
            dest.writeInt(if (isPrivate) 1 else 0)
            dest.writeString(coverUrl)
            dest.writeInt(if (isCharged) 1 else 0)
            dest.writeInt(if (isFollowing) 1 else 0)
            dest.writeInt(if (isReplay) 1 else 0)
            dest.writeString(roomCategory)
            dest.writeString(roomSubtitle)
            dest.writeString(roomLanguage)
            // Java serialization stores the HashMap class along with its entries, and
            // writeSerializable also accepts null.
            dest.writeSerializable(roomParams)
            dest.writeInt(if (isPaid) 1 else 0)
            dest.writeInt(roomIndex)
            dest.writeSerializable(extraParams)
            dest.writeString(watchMode)
            dest.writeInt(if (isMuted) 1 else 0)
            // writeValue writes a type tag before the value, so null Int, Boolean and Long fields
            // come back as null instead of a default.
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
            // A null list is written as a length of -1, and createStringArrayList returns null for
            // it.
            dest.writeStringList(tags)
            dest.writeString(extraTag)
            dest.writeString(categoryName)
            dest.writeSparseArray(pluginConfigs)
            // Writes the nested config with flags 0 and class name first. A null reference becomes
            // a null marker.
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
            // Rect is itself Parcelable, so it is written by class name plus its four coordinates.
            dest.writeParcelable(clipRect, 0)
            dest.writeLongArray(roomIds)
            dest.writeString(backupUrl)
            dest.writeString(cdnName)
            dest.writeString(traceToken)
            dest.writeInt(if (isLowLatency) 1 else 0)
            dest.writeString(playUrl)
            dest.writeString(ownerName)
            // lastModified delegates to roomId, so this writes the room id here and
            // writeLong(roomId) writes it again near the end. Both slots carry the same number.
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
            dest.writeLong(shareCount)
            dest.writeString(appVersion)
            dest.writeString(deviceId)
            dest.writeString(platform)
            dest.writeString(shareDesc)
            dest.writeString(referrer)
            dest.writeString(channelId)
            dest.writeLong(sessionDuration)
            // Nested TimeStamp, or a null marker when timeStamp is null.
            dest.writeParcelable(timeStamp, 0)
            dest.writeLong(roomId)
            dest.writeString(enterFromMerge)
            dest.writeString(enterMethod)
            dest.writeString(actionType)
            dest.writeString(requestId)
        }

        override fun describeContents(): Int {
            return 0
        }

        constructor()

        /**
         * Mirrors writeToParcel read for read. The field initializers run before this body, so
         * isLoopMode and roomTag keep their defaults. Every other field takes the Parcel's value,
         * including nulls that replace non-null defaults such as sourceTag's empty string.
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
            // This unchecked cast throws if the serialized value is null, because roomParams is
            // non-null. reportParams behaves the same way further down.
            roomParams = source.readSerializable() as HashMap<String, String>
            isPaid = 1 == source.readInt()
            roomIndex = source.readInt()
            // Cast to a nullable map, so a null written by writeSerializable is accepted.
            extraParams = source.readSerializable() as HashMap<String, String>?
            watchMode = source.readString()
            isMuted = 1 == source.readInt()
            // readValue reads the type tag written by writeValue and returns either the boxed
            // number or null.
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
            // The class loader lets readValue resolve the EnterRoomConfig values by their stored
            // class name.
            pluginConfigs = source.readSparseArray(EnterRoomConfig::class.java.classLoader)
            // The nested config is rebuilt through its own Parcel constructor, so a chain of
            // configs is read recursively.
            nextRoomConfig = source.readParcelable(EnterRoomConfig::class.java.classLoader)
            isPreloaded = source.readValue(Boolean::class.java.classLoader) as Boolean?
            priority = source.readValue(Int::class.java.classLoader) as Int?
            roomNote = source.readString()
            roomKind = source.readString()
            isRecorded = source.readValue(Boolean::class.java.classLoader) as Boolean?
            recordUrl = source.readString()
            streamUrlKey = source.readString()
            linkId = source.readString()
            linkUrl = source.readString()
            // Rect's class loader is passed so its CREATOR can be found. A null marker gives a
            // null clipRect.
            clipRect = source.readParcelable(Rect::class.java.classLoader)
            // A stored length of -1 yields null instead of an empty array.
            roomIds = source.createLongArray()
            backupUrl = source.readString()
            cdnName = source.readString()
            traceToken = source.readString()
            isLowLatency = 1 == source.readInt()
            playUrl = source.readString()
            ownerName = source.readString()
            // Sets roomId through the lastModified delegate. roomId is read again near the end of
            // this constructor, and that later value is the one that stays.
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
            shareCount = source.readLong()
            appVersion = source.readString()
            deviceId = source.readString()
            platform = source.readString()
            shareDesc = source.readString()
            referrer = source.readString()
            channelId = source.readString()
            sessionDuration = source.readLong()
            // May be null if a null TimeStamp was written, even though the no-arg default is a new
            // TimeStamp.
            timeStamp = source.readParcelable(TimeStamp::class.java.classLoader)
            roomId = source.readLong()
            enterFromMerge = source.readString()
            enterMethod = source.readString()
            actionType = source.readString()
            requestId = source.readString()
        }
    }

    /**
     * Holds the pull addresses for the stream in several formats, plus orientation, audio-only and
     * size hints. All eleven stored fields are parceled in their declaration order.
     */
    class StreamData : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The streamUrl getter below simply returns this field. It stores nothing of its own and
         * is not parceled.
         */
        @JvmField var rtmpUrl: String? = null
        @JvmField var flvUrl: String? = null
        @JvmField var hlsUrl: String? = null
        @JvmField var dashUrl: String? = null
        @JvmField var streamId: String? = null
        @JvmField var isLandscape = false
        @JvmField var isAudioOnly = false
        /**
         * Width and height default to 0 when the sender never set them.
         */
        @JvmField var videoWidth = 0
        @JvmField var videoHeight = 0
        @JvmField var extraInfo: String? = null
        @JvmField var pullParams: String? = null

        /**
         * The stream's url: the pull url, rtmpUrl.
         */
        val streamUrl: String? get() = rtmpUrl

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StreamData> {
                override fun createFromParcel(source: Parcel): StreamData = StreamData(source)

                override fun newArray(size: Int): Array<StreamData?> = arrayOfNulls(size)
            }
        }

        /**
         * Same order as the declarations, and the Parcel constructor follows it read for read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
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

        /**
         * Reads back in the order writeToParcel wrote. Booleans are true only when the stored int
         * is 1.
         */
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

    /**
     * Five time values. All are plain longs except the text timeZone and the nullable
     * serverTimeOffset.
     */
    class TimeStamp : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        @JvmField var localTime: Long = 0
        /**
         * Boxed and nullable, so it goes through writeValue and a null offset survives the round
         * trip instead of turning into 0.
         */
        @JvmField var serverTimeOffset: Long? = 0L
        @JvmField var timeZone: String? = ""
        @JvmField var startTime: Long = 0
        @JvmField var endTime: Long = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TimeStamp> {
                override fun createFromParcel(source: Parcel): TimeStamp = TimeStamp(source)

                override fun newArray(size: Int): Array<TimeStamp?> = arrayOfNulls(size)
            }
        }

        /**
         * Writes the five fields in declaration order. The reader must match this order.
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
            localTime = source.readLong()
            // Casts the tagged value back to a nullable Long, so a written null stays null.
            serverTimeOffset = source.readValue(Long::class.java.classLoader) as Long?
            timeZone = source.readString()
            startTime = source.readLong()
            endTime = source.readLong()
        }
    }

    /**
     * Logging fields for the room entry: thirty in all, every one parceled. Most are nullable
     * strings, with a few longs and two booleans.
     */
    class LogData : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        @JvmField var enterSource: String? = null
        @JvmField var pageType: String? = ""
        @JvmField var isFirstEnter = false
        @JvmField var sourceRoomId: String? = "0"
        @JvmField var enterFrom: String? = null
        /**
         * enterMethod and requestId also exist as separate fields on RoomsData. Nothing here keeps
         * the two copies in step.
         */
        @JvmField var enterMethod: String? = null
        @JvmField var requestId: String? = null
        @JvmField var extraLog: String? = ""
        @JvmField var logId: String? = null
        @JvmField var userId: String? = null
        @JvmField var anchorId: String? = null
        @JvmField var roomType: String? = null
        @JvmField var orderId: String? = null
        @JvmField var ssid: String? = ""
        /**
         * A string that defaults to the text "False", not a Boolean. Any text, or null, passes
         * through writeString unchanged.
         */
        @JvmField var isNeedVerify: String? = "False"

        @JvmField var durationMs: Long = 0
        @JvmField var isVipRoom: Boolean = false
        @JvmField var liveType: String? = null

        @JvmField var sceneId: String? = null

        @JvmField var startTime: Long = 0

        @JvmField var traceId: String? = null

        @JvmField var pushId: String? = null

        @JvmField var mediaSource: String? = null

        @JvmField var channel: String? = null

        @JvmField var videoId: String? = null

        @JvmField var businessType: String? = null

        @JvmField var createdAt: Long = 0
        @JvmField var updatedAt: Long = 0

        @JvmField var expireAt: Long = 0
        @JvmField var extraData: String? = null


        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LogData> {
                override fun createFromParcel(source: Parcel): LogData = LogData(source)

                override fun newArray(size: Int): Array<LogData?> = arrayOfNulls(size)
            }
        }

        /**
         * The write order differs from the declaration order: isFirstEnter comes first and videoId
         * last. The Parcel constructor below must keep this exact sequence.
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
            dest.writeString(videoId)
        }

        constructor()

        /**
         * Reads the thirty fields in the order writeToParcel wrote them. Strings given defaults,
         * such as pageType, ssid and isNeedVerify, become null if null was written.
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
            videoId = source.readString()
        }
    }
}

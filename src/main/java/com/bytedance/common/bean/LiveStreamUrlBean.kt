/*
 * Holds the pull and push addresses and related data of one live stream as parsed by Gson, and
 * carries them through a Parcel. Writing and reading use the same nine-field order: strings pass
 * straight through writeString and readString, while each nullable Long or Int is guarded by a 1
 * or 0 presence flag. Only rtmpPullUrl is public; the other fields are visible only through
 * equals, hashCode and toString.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LiveStreamUrlBean(
    @SerializedName("create_time")
    private val createTime: Long?,
    @SerializedName("flv_pull_url")
    private val flvPullUrl: String?,
    @SerializedName("id")
    private val id: Long?,
    @SerializedName("main_recommend_size")
    private val mainRecommendSize: String?,
    @SerializedName("provider")
    private val provider: Int?,
    @SerializedName("room_id")
    private val roomId: Long?,
    @SerializedName("rtmp_pull_url")
    val rtmpPullUrl: String?,
    @SerializedName("rtmp_push_url")
    private val rtmpPushUrl: String?,
    @SerializedName("stream_data")
    private val streamData: String?
) : Parcelable {
    /**
     * A LiveBean that nests this bean reads it through this exact layout too, so any change here
     * shifts the fields LiveBean reads after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: createTime = 1000 writes int 1 then long 1000; null writes int 0 and skips the
        // long entirely.
        if (createTime != null) {
            dest.writeInt(1)
            dest.writeLong(createTime)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(flvPullUrl)
        if (id != null) {
            dest.writeInt(1)
            dest.writeLong(id)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(mainRecommendSize)
        // provider is an Int, so its flag is followed by writeInt rather than writeLong, and the
        // reader must use readInt at this position.
        if (provider != null) {
            dest.writeInt(1)
            dest.writeInt(provider)
        } else {
            dest.writeInt(0)
        }
        if (roomId != null) {
            dest.writeInt(1)
            dest.writeLong(roomId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(rtmpPullUrl)
        dest.writeString(rtmpPushUrl)
        dest.writeString(streamData)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field, private ones included, must match for two instances to be equal; strings
     * compare by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveStreamUrlBean) return false

        if (createTime != other.createTime) return false
        if (flvPullUrl != other.flvPullUrl) return false
        if (id != other.id) return false
        if (mainRecommendSize != other.mainRecommendSize) return false
        if (provider != other.provider) return false
        if (roomId != other.roomId) return false
        if (rtmpPullUrl != other.rtmpPullUrl) return false
        if (rtmpPushUrl != other.rtmpPushUrl) return false
        if (streamData != other.streamData) return false

        return true
    }

    /**
     * Folds the nine fields with the factor 31, null counted as 0, using the same fields as equals
     * so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = createTime?.hashCode() ?: 0
        result = 31 * result + (flvPullUrl?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (mainRecommendSize?.hashCode() ?: 0)
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + (rtmpPullUrl?.hashCode() ?: 0)
        result = 31 * result + (rtmpPushUrl?.hashCode() ?: 0)
        result = 31 * result + (streamData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LiveStreamUrlBean(createTime=$createTime, flvPullUrl=$flvPullUrl, id=$id, mainRecommendSize=$mainRecommendSize, provider=$provider, roomId=$roomId, rtmpPullUrl=$rtmpPullUrl, rtmpPushUrl=$rtmpPushUrl, streamData=$streamData)"
    }


    companion object CREATOR : Parcelable.Creator<LiveStreamUrlBean> {
        override fun createFromParcel(parcel: Parcel): LiveStreamUrlBean {
            // Each guarded argument reads its flag and then, only if it is non-zero, its value, so
            // the reads consume exactly what writeToParcel produced.
            return LiveStreamUrlBean(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveStreamUrlBean?> {
            return arrayOfNulls(size)
        }
    }
}

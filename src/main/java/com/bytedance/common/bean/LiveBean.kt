/*
 * Models a live room as delivered by Gson, with every field nullable, and moves it between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one layout: strings
 * go straight through writeString and readString, while each nullable number or nested bean is
 * preceded by a 1 or 0 presence flag. Nested ImageBean and LiveStreamUrlBean values are written by
 * their own writeToParcel and read by their own CREATOR, so their layouts must stay in step as
 * well. isLive reads the status field, and equals and hashCode compare all sixteen fields.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LiveBean(
    @SerializedName("cover_uri")
    private val coverUri: String?,
    @SerializedName("cover_url")
    val coverUrl: ImageBean?,
    @SerializedName("gauss_cover_url")
    private val gaussCoverUrl: ImageBean?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("id_str")
    private val idStr: String?,
    @SerializedName("live_id")
    val liveId: Long?,
    @SerializedName("owner_device_id")
    private val ownerDeviceId: Long?,
    @SerializedName("owner_user_id")
    val ownerUserId: Long?,
    @SerializedName("owner_user_id_str")
    val ownerUserIdStr: String?,
    @SerializedName("status")
    private val status: Int?,
    @SerializedName("user_count")
    val userCount: Int?,
    @SerializedName("stream_id")
    private val streamId: Long?,
    @SerializedName("stream_url")
    val streamUrl: LiveStreamUrlBean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("share_url")
    val shareUrl: String?,
    @SerializedName("log_id")
    var logId: String?
) : Parcelable {
    /**
     * Write order here must match the argument order in createFromParcel exactly; Parcel values
     * carry no names, so swapping two writes shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(coverUri)
        if (coverUrl != null) {
            dest.writeInt(1)
            coverUrl.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (gaussCoverUrl != null) {
            dest.writeInt(1)
            gaussCoverUrl.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // Example: id = 42 writes int 1 then long 42; id = null writes only int 0, and the reader,
        // seeing 0, yields null without consuming a long.
        if (id != null) {
            dest.writeInt(1)
            dest.writeLong(id)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(idStr)
        if (liveId != null) {
            dest.writeInt(1)
            dest.writeLong(liveId)
        } else {
            dest.writeInt(0)
        }
        if (ownerDeviceId != null) {
            dest.writeInt(1)
            dest.writeLong(ownerDeviceId)
        } else {
            dest.writeInt(0)
        }
        if (ownerUserId != null) {
            dest.writeInt(1)
            dest.writeLong(ownerUserId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(ownerUserIdStr)
        if (status != null) {
            dest.writeInt(1)
            dest.writeInt(status)
        } else {
            dest.writeInt(0)
        }
        if (userCount != null) {
            dest.writeInt(1)
            dest.writeInt(userCount)
        } else {
            dest.writeInt(0)
        }
        if (streamId != null) {
            dest.writeInt(1)
            dest.writeLong(streamId)
        } else {
            dest.writeInt(0)
        }
        // The nested stream bean is written inline after its flag, so its own field layout decides
        // where title begins in the parcel.
        if (streamUrl != null) {
            dest.writeInt(1)
            streamUrl.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(title)
        dest.writeString(shareUrl)
        // logId is a var; whatever value it holds at the moment of writing is what the
        // reconstructed copy receives.
        dest.writeString(logId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when status is present and equals 2; a null status or any other value gives false.
     */
    val isLive: Boolean
        get() = status != null && status == 2

    /**
     * Compares all sixteen fields, nested beans through their own equals; the mutable logId takes
     * part, so changing it changes equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveBean) return false

        if (coverUri != other.coverUri) return false
        if (coverUrl != other.coverUrl) return false
        if (gaussCoverUrl != other.gaussCoverUrl) return false
        if (id != other.id) return false
        if (idStr != other.idStr) return false
        if (liveId != other.liveId) return false
        if (ownerDeviceId != other.ownerDeviceId) return false
        if (ownerUserId != other.ownerUserId) return false
        if (ownerUserIdStr != other.ownerUserIdStr) return false
        if (status != other.status) return false
        if (userCount != other.userCount) return false
        if (streamId != other.streamId) return false
        if (streamUrl != other.streamUrl) return false
        if (title != other.title) return false
        if (shareUrl != other.shareUrl) return false
        if (logId != other.logId) return false

        return true
    }

    /**
     * Folds each field into result with the factor 31, a null field adding 0; if every field is
     * null the hash is 0, since each step is 31 * 0 + 0.
     */
    override fun hashCode(): Int {
        var result = coverUri?.hashCode() ?: 0
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + (gaussCoverUrl?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (idStr?.hashCode() ?: 0)
        result = 31 * result + (liveId?.hashCode() ?: 0)
        result = 31 * result + (ownerDeviceId?.hashCode() ?: 0)
        result = 31 * result + (ownerUserId?.hashCode() ?: 0)
        result = 31 * result + (ownerUserIdStr?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (userCount?.hashCode() ?: 0)
        result = 31 * result + (streamId?.hashCode() ?: 0)
        result = 31 * result + (streamUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (shareUrl?.hashCode() ?: 0)
        result = 31 * result + (logId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LiveBean(coverUri=$coverUri, coverUrl=$coverUrl, gaussCoverUrl=$gaussCoverUrl, id=$id, idStr=$idStr, liveId=$liveId, ownerDeviceId=$ownerDeviceId, ownerUserId=$ownerUserId, ownerUserIdStr=$ownerUserIdStr, status=$status, userCount=$userCount, streamId=$streamId, streamUrl=$streamUrl, title=$title, shareUrl=$shareUrl, logId=$logId)"
    }

    /**
     * The companion object is named CREATOR, which gives the class the static CREATOR field that
     * Android's Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<LiveBean> {
        /**
         * Arguments are evaluated left to right, so each flag readInt is followed at once by the
         * read it guards, mirroring the write order.
         */
        override fun createFromParcel(parcel: Parcel): LiveBean {
            return LiveBean(
                parcel.readString(),
                if (parcel.readInt() != 0) ImageBean.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) ImageBean.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) LiveStreamUrlBean.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<LiveBean?> {
            return arrayOfNulls(size)
        }
    }
}

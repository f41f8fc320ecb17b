/*
 * Carries one feedback message, mapped from JSON by Gson, with its read flag, publish time and
 * optional text, avatar and image, and formats the publish time for display. As a Parcelable it
 * writes fields in the order FeedbackBeanCreator reads them, and it exposes feedbackId as the
 * Unique id. Only imageInfo gets a 1/0 presence marker, since the nullable strings rely on
 * Parcel's own null handling.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FeedbackBean(
        @SerializedName("id")
        val feedbackId: Long,
        @SerializedName("viewed")
        val readStatus: Int,
        @SerializedName("pub_date")
        val timestamp: Long,
        @SerializedName("content")
        val content: String?,
        @SerializedName("avatar_url")
        val avatarUrl: String?,
        @SerializedName("type")
        val type: Int,
        @SerializedName("image_info")
        val imageInfo: ImageBean?,
        @SerializedName("app_key")
        private val appKey: String?,
        @SerializedName("uuid")
        private val uuid: String?
): Parcelable, Unique {
    override val id: Long
        get() = feedbackId

    /**
     * timestamp is treated as seconds and multiplied by 1000 to give the milliseconds Date
     * expects, so 90 becomes 90000 ms. The result shows month-day and hour:minute, with no year,
     * in the default locale and time zone. A new SimpleDateFormat is built on each call.
     */
    fun formatPubDate(): String = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(timestamp * 1000))

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean =
            if (this === other) true
            else if (other !is FeedbackBean) false
            else feedbackId == other.feedbackId && readStatus == other.readStatus && timestamp == other.timestamp && content == other.content && avatarUrl == other.avatarUrl && type == other.type && imageInfo == other.imageInfo && appKey == other.appKey && uuid == other.uuid

    /**
     * readStatus.hashCode() on an Int is the Int itself, so it mixes in the same way type does. A
     * null content, avatarUrl, imageInfo, appKey or uuid adds 0.
     */
    override fun hashCode(): Int {
        var result = feedbackId.hashCode()
        result = 31 * result + readStatus.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + type
        result = 31 * result + imageInfo.hashCode()
        result = 31 * result + appKey.hashCode()
        result = 31 * result + uuid.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeedbackBean(feedbackId=$feedbackId, readStatus=$readStatus, timestamp=$timestamp, content=$content, avatarUrl=$avatarUrl, type=$type, imageInfo=$imageInfo, appKey=$appKey, uuid=$uuid)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(feedbackId)
        dest.writeInt(readStatus)
        dest.writeLong(timestamp)
        dest.writeString(content)
        dest.writeString(avatarUrl)
        dest.writeInt(type)
        // A 1 comes before a present image, and a lone 0 marks a missing one; the reader checks
        // this marker before calling ImageBean.CREATOR.
        if (imageInfo != null) {
            dest.writeInt(1)
            imageInfo.writeToParcel(dest, 0)
        }
        else dest.writeInt(0)
        dest.writeString(appKey)
        dest.writeString(uuid)
    }

    class FeedbackBeanCreator : Parcelable.Creator<FeedbackBean> {
        /**
         * Arguments are evaluated left to right, so each read consumes the value written at the
         * same position by writeToParcel. Nullable strings come back as null when null was
         * written.
         */
        override fun createFromParcel(parcel: Parcel): FeedbackBean {
            return FeedbackBean(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) ImageBean.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeedbackBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeedbackBean> = FeedbackBeanCreator()
    }
}

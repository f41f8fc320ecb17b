/*
 * Describes a live card in a feed: an optional author, item type, live payload and log id, mapped
 * from JSON. It is parcelled with a 1/0 marker before each nullable field except logId, because
 * Parcel's writeString and readString carry null themselves.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FeedLiveCardBean(
        @SerializedName("author")
        val author: LiveAuthorBean?,
        @SerializedName("item_type")
        private val itemType: Int?,
        @SerializedName("live")
        val live: LiveBean?,
        @SerializedName("log_id")
        var logId: String?
): Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = if (this === other) true else if (other !is FeedLiveCardBean) false
    else author == other.author && itemType == other.itemType && live == other.live && logId == other.logId

    /**
     * Each null field adds 0 through Kotlin's nullable hashCode, so a card with all four fields
     * null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = author.hashCode()
        result = 31 * result + itemType.hashCode()
        result = 31 * result + live.hashCode()
        result = 31 * result + logId.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeedLiveCardBean(author=$author, itemType=$itemType, live=$live, logId=$logId)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (author != null) {
            writeInt(1)
            author.writeToParcel(this, 0)
        } else writeInt(0)
        // A null itemType writes only 0, while a value of 5 writes 1 then 5, so null stays
        // distinct from every integer, 0 included.
        if (itemType != null) {
            writeInt(1)
            writeInt(itemType)
        } else writeInt(0)
        if (live != null) {
            writeInt(1)
            live.writeToParcel(this, 0)
        } else writeInt(0)
        writeString(logId)
    }

    class FeedLiveCardBeanCreator: Parcelable.Creator<FeedLiveCardBean> {
        override fun createFromParcel(source: Parcel): FeedLiveCardBean = with(source) {
            return FeedLiveCardBean(
                    if (readInt() != 0) LiveAuthorBean.CREATOR.createFromParcel(this) else null,
                    if (readInt() != 0) readInt() else null,
                    if (readInt() != 0) LiveBean.CREATOR.createFromParcel(this) else null,
                    readString()
            )
        }

        override fun newArray(size: Int): Array<FeedLiveCardBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedLiveCardBean> = FeedLiveCardBeanCreator()
    }
}

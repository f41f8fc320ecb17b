/*
 * Holds one dislike option, an optional numeric id and its display text, read from JSON. When
 * parcelled, a presence flag is written before the id so that a null id survives the round trip.
 */
package com.bytedance.common.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Dislike Reason
 */
class DislikeReason(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("text")
    val text: String?
) : Parcelable {

    // region Parcelable
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For id 5 the parcel receives 1, then 5. For a null id only 0 is written, and the reader
        // then does not read an id.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DislikeReason> = ParcelFactory()
    }

    class ParcelFactory : Parcelable.Creator<DislikeReason> {

        override fun createFromParcel(parcel: Parcel): DislikeReason {
            return DislikeReason(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DislikeReason?> = arrayOfNulls(size)
    }
    // endregion
    // region Object

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DislikeReason) return false

        return id == other.id &&
            text == other.text
    }

    /**
     * A null id counts as 0, so id 2 with null text hashes to 31 * 2 + 0 = 62.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DislikeReason(id=$id, text=$text)"
    }
    // endregion
}

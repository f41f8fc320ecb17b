/*
 * Holds a nullable source channel and link pair that Gson maps from JSON and that Android can
 * parcel. The two strings travel in the order source then link, and both directions must keep that
 * order.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ExternalLink(
    @SerializedName("source") private var sourceChannel: String? = null,
    @SerializedName("link") private var link: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalLink> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ExternalLink> {
        /**
         * Reads in the same order as writeToParcel, and readString returns null wherever null was
         * written.
         */
        override fun createFromParcel(`in`: Parcel): ExternalLink {
            val sourceChannel = `in`.readString()
            val link = `in`.readString()
            return ExternalLink(sourceChannel, link)
        }

        override fun newArray(size: Int): Array<ExternalLink?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalLink) return false

        if (sourceChannel != other.sourceChannel) return false
        if (link != other.link) return false

        return true
    }

    /**
     * A null field adds 0 to the hash, so two instances with both fields null hash to 0.
     */
    override fun hashCode(): Int {
        var result = sourceChannel?.hashCode() ?: 0
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExternalLink(sourceChannel=$sourceChannel, link=$link)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourceChannel)
        parcel.writeString(link)
    }
}

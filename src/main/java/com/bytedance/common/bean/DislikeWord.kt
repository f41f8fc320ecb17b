/*
 * Models a single dislike reason word that Gson maps from JSON and that can be passed through a
 * Parcel. toMap turns the four fields back into a map keyed by the same JSON names. The parcel
 * order is gid, wordId, wordStr, wordType, and writeToParcel and createFromParcel must keep to it.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DislikeWord(
    @SerializedName("gid") private val gid: Long,
    @SerializedName("word_id") private val wordId: Int,
    @SerializedName("word_str") val wordStr: String,
    @SerializedName("word_type") private val wordType: Long
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DislikeWord> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<DislikeWord> {
        override fun createFromParcel(`in`: Parcel): DislikeWord {
            val gid = `in`.readLong()
            val wordId = `in`.readInt()
            // wordStr is non-null, so writeToParcel writes a real string here, and the !! throws
            // if a parcel holds null at this position.
            val wordStr = `in`.readString()!!
            val wordType = `in`.readLong()
            return DislikeWord(gid, wordId, wordStr, wordType)
        }

        override fun newArray(size: Int): Array<DislikeWord?> {
            return arrayOfNulls(size)
        }
    }

    fun toMap(): Map<String, Any> {
        return mapOf(
            "gid" to gid,
            "word_id" to wordId,
            "word_str" to wordStr,
            "word_type" to wordType
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * All four fields take part, matching the fields used in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DislikeWord) return false

        if (gid != other.gid) return false
        if (wordId != other.wordId) return false
        if (wordStr != other.wordStr) return false
        if (wordType != other.wordType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = gid.hashCode()
        result = 31 * result + wordId
        result = 31 * result + wordStr.hashCode()
        result = 31 * result + wordType.hashCode()
        return result
    }

    override fun toString(): String {
        return "DislikeWord(gid=$gid, wordId=$wordId, wordStr=$wordStr, wordType=$wordType)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(gid)
        parcel.writeInt(wordId)
        parcel.writeString(wordStr)
        parcel.writeLong(wordType)
    }
}

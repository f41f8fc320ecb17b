/*
 * InterestData holds a title, a description and a list of Forum objects, compares by value, and
 * crosses Android parcels. writeToParcel flattens it and CREATOR.createFromParcel rebuilds it by
 * reading the same fields in the same order, so the two must change together.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelable model whose JSON keys come from @SerializedName. The parcel layout is title,
 * description, the forum count, then each forum.
 */
class InterestData(
    @SerializedName("title")
    private val title: String,
    @SerializedName("description")
    private val description: String,
    @SerializedName("forums")
    private val forums: List<Forum>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)

        dest.writeInt(forums.size)
        // Parcel reads are sequential, so each Forum must be read back by the code paired with its
        // own writeToParcel, or every later field is misread.
        forums.forEach { f -> f.writeToParcel(dest, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterestData) return false

        // List equality compares forums element by element in order, so the same forums in a
        // different order are unequal.
        return title == other.title && description == other.description && forums == other.forums
    }

    override fun hashCode(): Int {
        // Each field's hash is folded in with a multiplier of 31, so field order matters, and
        // value-equal objects hash alike.
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + forums.hashCode()
        return result
    }

    override fun toString(): String {
        return "InterestData(title=$title, description=$description, forums=$forums)"
    }

    companion object CREATOR : Parcelable.Creator<InterestData> {
        override fun createFromParcel(parcel: Parcel): InterestData {
            return InterestData(
                parcel.readString() as String,
                parcel.readString() as String,
                mutableListOf<Forum>().also { list ->
                    repeat(parcel.readInt()) {
                        list.add(Forum.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<InterestData?> {
            return arrayOfNulls(size)
        }
    }
}

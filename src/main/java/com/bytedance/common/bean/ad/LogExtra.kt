/*
 * Carries an ad log payload that Gson fills from the JSON keys in the SerializedName annotations
 * and that passes between Android components as a Parcelable. writeToParcel flattens the fields in
 * declaration order, and the Parcel constructor reads them back in that same order, so any field
 * added, removed or reordered must change on both sides together. Nullable lists and the nullable
 * Int are preceded by a 0 or 1 marker so that null survives the round trip.
 */
package com.bytedance.common.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogExtra(
    @SerializedName("Abtest Versions")
    private val abTestVersions: String?,
    @SerializedName("ad_slot_type")
    private val adSlotType: String?,
    @SerializedName("display_sort")
    private val displaySort: List<Int>?,
    @SerializedName("Fill Sort")
    private val fillSort: String?,
    @SerializedName("Impr ID")
    private val imprID: String?,
    @SerializedName("placement_type")
    private val placementType: List<String>?,
    @SerializedName("preload_sort")
    private val preloadSort: List<List<Int>>?,
    @SerializedName("rit")
    private val rit: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0)
            mutableListOf<Int>().apply {
                // Reads the element count that writeToParcel wrote, then that many ints; for [5,
                // 7] the stream holds 1, 2, 5, 7, and for null a lone 0.
                repeat(parcel.readInt()) {
                    add(parcel.readInt())
                }
            }
        else null,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0)
            mutableListOf<MutableList<Int>>().apply {
                // The outer count comes first, then each inner list's own count and items, so [[1,
                // 2], [3]] arrives as 1, 2, 2, 1, 2, 1, 3.
                repeat(parcel.readInt()) {
                    mutableListOf<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    }.let { add(it) }
                }
            } else null,
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else null
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(abTestVersions)
            writeString(adSlotType)
            if (displaySort != null) {
                writeInt(1)
                writeInt(displaySort.size)
                displaySort.forEach {
                    writeInt(it)
                }
            } else {
                writeInt(0)
            }
            writeString(fillSort)
            writeString(imprID)
            // No marker is written here because writeStringList records null itself, and
            // createStringArrayList turns that back into null.
            writeStringList(placementType)
            if (preloadSort != null) {
                writeInt(1)
                writeInt(preloadSort.size)
                preloadSort.forEach {
                    writeInt(it.size)
                    it.forEach { item ->
                        writeInt(item)
                    }
                }
            } else {
                writeInt(0)
            }
            // A null rit is written as a single 0, while a rit of 0 is written as 1 then 0, so the
            // two stay distinct.
            if (rit != null) {
                writeInt(1)
                writeInt(rit)
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogExtra> {
        override fun createFromParcel(parcel: Parcel): LogExtra {
            return LogExtra(parcel)
        }

        override fun newArray(size: Int): Array<LogExtra?> {
            return arrayOfNulls(size)
        }
    }
}

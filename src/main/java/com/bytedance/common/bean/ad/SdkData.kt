/*
 * Holds ad style settings parsed from JSON by Gson and carried between components as a Parcelable.
 * writeToParcel and the Parcel constructor walk the five fields in the same order. Every nullable
 * number or flag gets a leading 0 or 1 marker so that null is kept apart from real values, while
 * background, a String, goes through writeString without one.
 */
package com.bytedance.common.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SdkData(
    @SerializedName("ad_style")
    private val adStyle: Int?,
    @SerializedName("ad_substyle")
    private val adSubStyle: Int?,
    @SerializedName("background")
    private val background: String?,
    @SerializedName("label_style")
    private val labelStyle: Int?,
    @SerializedName("should_popout")
    private val shouldPoPout: Boolean?
) : Parcelable {
    /**
     * When a marker is 0, no value follows it, so the next read already belongs to the following
     * field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0)
            parcel.readInt() else null,
        if (parcel.readInt() != 0)
            parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0)
            parcel.readInt() else null,
        if (parcel.readInt() != 0)
            parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (adStyle != null) {
                writeInt(1)
                writeInt(adStyle)
            } else {
                writeInt(0)
            }

            if (adSubStyle != null) {
                writeInt(1)
                writeInt(adSubStyle)
            } else {
                writeInt(0)
            }

            writeString(background)

            if (labelStyle != null) {
                writeInt(1)
                writeInt(labelStyle)
            } else {
                writeInt(0)
            }

            // A present Boolean takes two ints: true gives 1, 1, false gives 1, 0, and null is a
            // lone 0; the reader rebuilds it by testing the second int against 0.
            if (shouldPoPout != null) {
                writeInt(1)
                writeInt(if (shouldPoPout) 1 else 0)
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SdkData> {
        override fun createFromParcel(parcel: Parcel): SdkData {
            return SdkData(parcel)
        }

        override fun newArray(size: Int): Array<SdkData?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds one report reason, an optional numeric id with its text, read from JSON by Gson and
 * parcelled as id then text, in the order the Parcel constructor reads them.
 */
package com.bytedance.common.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReportReason(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("text")
    val text: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0)
            parcel.readInt() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A present id is written as a 1 marker followed by the value; a missing one as a single 0
            writeInt(id?.run {
                writeInt(1)
                this
            } ?: 0)
            writeString(text)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportReason> {
        override fun createFromParcel(parcel: Parcel): ReportReason {
            return ReportReason(parcel)
        }

        override fun newArray(size: Int): Array<ReportReason?> {
            return arrayOfNulls(size)
        }
    }
}

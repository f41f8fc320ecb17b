/*
 * Holds a point-of-interest id and name, both nullable, parsed by Gson and passed through a
 * Parcel.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class PoiBean(
    @SerializedName(value = "id", alternate = ["poi_id"])
    val poiId: String?,
    @SerializedName(value = "name", alternate = ["poi_name"])
    val poiName: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Nullable strings are written as-is, so null survives the round trip without extra flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(poiId)
        parcel.writeString(poiName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoiBean> {
        override fun createFromParcel(parcel: Parcel): PoiBean {
            return PoiBean(parcel)
        }

        override fun newArray(size: Int): Array<PoiBean?> {
            return arrayOfNulls(size)
        }
    }
}

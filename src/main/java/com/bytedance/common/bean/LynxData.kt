/*
 * Carries a card's identifiers, height, raw payload and debug address through a Parcel and back,
 * with a presence flag only before the nullable androidVersion. groupId and cardId are non-null
 * strings and height defaults to -1 when a caller omits it.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LynxData(
    @SerializedName("android_version")
    private val androidVersion: Int? = null,

    @SerializedName("group_id")
    private val groupId: String = "",

    @SerializedName("card_id")
    private val cardId: String = "",

    @SerializedName("height")
    private val height: Int = -1,

    @SerializedName("raw_data")
    private var rawData: String? = null,

    @SerializedName("debug_url")
    private val debugUrl: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (androidVersion != null) {
            dest.writeInt(1)
            dest.writeInt(androidVersion)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(groupId)
        dest.writeString(cardId)
        // height is written unconditionally, so -1 survives the round trip as -1 rather than
        // turning into null.
        dest.writeInt(height)
        dest.writeString(rawData)
        dest.writeString(debugUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LynxData> {
        override fun createFromParcel(parcel: Parcel): LynxData {
            // The String casts hold because groupId and cardId are non-null when written; a parcel
            // with null at those positions would make the cast throw.
            return LynxData(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LynxData?> {
            return arrayOfNulls(size)
        }
    }
}

package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.zx8

/**
 * When a key is absent, height defaults to -1 and groupId and cardId to empty strings, so those
 * two are never null.
 */
class LynxData(
    @zx8("android_version")
    private val androidVersion: Int? = null,

    @zx8("group_id")
    private val groupId: String = "",

    @zx8("card_id")
    private val cardId: String = "",

    @zx8("height")
    private val height: Int = -1,

    @zx8("raw_data")
    private var rawData: String? = null,

    @zx8("debug_url")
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
        dest.writeInt(height)
        dest.writeString(rawData)
        dest.writeString(debugUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LynxData> {
        override fun createFromParcel(parcel: Parcel): LynxData {
            // The String casts hold for parcels from writeToParcel, since groupId and cardId are
            // never null. A null there throws.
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

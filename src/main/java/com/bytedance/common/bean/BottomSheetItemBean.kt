/*
 * Describes one bottom-sheet row: a title, an optional subtitle, an optional icon resource with a
 * flag for whether it is colored, and an optional Parcelable payload. It has no JSON mapping and
 * passes only through Parcels. BottomSheetItemCreator reads the fields in the same order that
 * writeToParcel writes them.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable

data class BottomSheetItemBean(
    val title: String,
    val subTitle: String?,
    val iconResId: Int?,
    val iconIsColored: Boolean,
    val extra: Parcelable?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        // Icon presence is written as 1 or 0, and the id follows only when it is present, so the
        // reader checks the flag before reading another int.
        parcel.writeInt(if (iconResId != null) 1 else 0)
        if (iconResId != null) {
            parcel.writeInt(iconResId)
        }
        parcel.writeInt(if (iconIsColored) 1 else 0)
        // writeParcelable records the payload's class along with its data, and the reader resolves
        // that class with this class's ClassLoader, so the class of extra must be loadable from
        // it.
        parcel.writeParcelable(extra, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BottomSheetItemBean> = BottomSheetItemCreator()
    }

    class BottomSheetItemCreator: Parcelable.Creator<BottomSheetItemBean> {
        override fun createFromParcel(parcel: Parcel): BottomSheetItemBean {
            return BottomSheetItemBean(parcel.readString()!!, parcel.readString(), if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readInt() != 0, parcel.readParcelable(
                BottomSheetItemBean::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<BottomSheetItemBean?> {
            return arrayOfNulls(size)
        }

    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            other is BottomSheetItemBean && this.title == other.title && this.subTitle == other.subTitle && this.iconResId == other.iconResId && this.iconIsColored == other.iconIsColored && this.extra == other.extra
        }
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (iconResId?.hashCode() ?: 0)
        result = 31 * result + (if (iconIsColored) 1 else 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BottomSheetItemBean(title=$title, subTitle=$subTitle, iconResId=$iconResId, iconIsColored=$iconIsColored, extra=$extra)"
    }


}

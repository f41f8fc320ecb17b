/*
 * Holds an icon resource id, a label and an action id for one selectable entry, and moves them
 * through Android Parcels: writeToParcel writes them as int, string, int.
 */
package com.bytedance.buzzvideo.action.api.bean

import android.os.Parcel
import android.os.Parcelable

class ActionItem(
        val resId: Int,
        val text: String,
        val actionId: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionItem> = ActionItemCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(resId)
            writeString(text)
            writeInt(actionId)
        }
    }

    class ActionItemCreator : Parcelable.Creator<ActionItem> {
        override fun createFromParcel(source: Parcel): ActionItem {
            // Reads in the same order as writeToParcel; a null string in the parcel throws here
            // because of the non-null assertion.
            return ActionItem(source.readInt(), source.readString()!!,
                    source.readInt())
        }

        override fun newArray(size: Int): Array<ActionItem?> {
            return arrayOfNulls(size)
        }

    }

}

/*
 * Describes a choice node that can contain nested choices; Gson fills it, and it is flattened into
 * an Android Parcel. Each nullable scalar and the list are prefixed with a presence int, so the
 * reader knows whether a value follows. Children are written recursively with the same layout.
 * createFromParcel must consume values in the order writeToParcel produced them.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChoiceBean(
    @SerializedName("title") val title: String?,
    @SerializedName("has_more") val hasMore: Boolean?,
    @SerializedName("expression_type") val expressionType: Long?,
    @SerializedName("select_type") val selectType: Int?,
    @SerializedName("choices") val choices: List<ChoiceBean>?,
    var isChecked: Boolean

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // For hasMore = false the parcel gets 1 then 0, and for null it gets a single 0, which
        // keeps true, false and null distinguishable.
        if(hasMore != null) {
            parcel.writeInt(1) ; parcel.writeInt(if (hasMore) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if(expressionType != null) {
            parcel.writeInt(1) ; parcel.writeLong(expressionType)
        } else {
            parcel.writeInt(0)
        }
        if(selectType != null) {
            parcel.writeInt(1) ; parcel.writeInt(selectType)
        } else {
            parcel.writeInt(0)
        }
        // A list of two children produces 1, then 2, then both children's full layouts, including
        // their own flags and nested choices.
        if(choices != null) {
            parcel.writeInt(1) ; parcel.writeInt(choices.size)
            for(choice: ChoiceBean in choices) {
                choice.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // isChecked is non-null, so it needs no presence flag.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChoiceBean> {

        override fun createFromParcel(parcel: Parcel): ChoiceBean {
            // Named arguments are evaluated in the order they are written here, so the reads
            // follow the write order. Each flag read happens before its value read.
            return ChoiceBean(
                title = parcel.readString(),
                hasMore = if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                expressionType = if(parcel.readInt() != 0) parcel.readLong() else null,
                selectType = if(parcel.readInt() != 0) parcel.readInt() else null,
                choices = if(parcel.readInt() != 0) (1..parcel.readInt()).map { CREATOR.createFromParcel(parcel) } else null,
                isChecked = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChoiceBean?> {
            return arrayOfNulls(size)
        }
    }



}

/*
 * Holds an ad label's optional style code and text from JSON, and its private fields are read only
 * by the Parcelable and equality code. The style is written behind a 1/0 presence flag, and
 * createFromParcel reads that flag first, then the style if present, then the text.
 */
package com.bytedance.common.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Label
 */
class Label(
    @SerializedName("style")
    private val style: Int?,
    @SerializedName("text")
    private val text: String?
) : Parcelable {

    // region Parcelable

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For style 3 the parcel receives 1, then 3. A null style writes only 0, so no style int
        // follows.
        if (style != null) {
            parcel.writeInt(1)
            parcel.writeInt(style)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Label> = ParcelFactory()
    }

    class ParcelFactory : Parcelable.Creator<Label> {

        override fun createFromParcel(parcel: Parcel): Label {
            return Label(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
    }
    // endregion
    // region Object

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Label) return false

        return style == other.style &&
            text == other.text
    }

    /**
     * A null style counts as 0, so style 3 with null text hashes to 31 * 3 + 0 = 93.
     */
    override fun hashCode(): Int {
        var result = style ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Label(style=$style, text=$text)"
    }
    // endregion
}

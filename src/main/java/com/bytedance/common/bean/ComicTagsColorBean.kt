/*
 * Carries a start and end color string from JSON and writes them to a Parcel as two plain strings,
 * with no flag since writeString keeps nulls itself.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ComicTagsColorBean(
    @SerializedName("end_color")
    private val endColor: String?,
    @SerializedName("start_color")
    private val startColor: String?
) : Parcelable {

    class ComicTagsColorBeanParcelCreator : Parcelable.Creator<ComicTagsColorBean> {
        /**
         * Reads endColor before startColor, the order writeToParcel writes them; reordering either
         * side swaps the two colors.
         */
        override fun createFromParcel(source: Parcel): ComicTagsColorBean =
            ComicTagsColorBean(
                source.readString(),
                source.readString()
            )

        override fun newArray(size: Int): Array<ComicTagsColorBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComicTagsColorBean> = ComicTagsColorBeanParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(endColor)
        writeString(startColor)
    }
}

/*
 * Holds a comic tag's color, name and tag text from JSON and passes them through Parcel as a color
 * presence flag, the optional color bean, then two strings. ComicBean writes and reads a list of
 * these back to back, so each record must consume exactly what it wrote.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ComicTagsBean(
    @SerializedName("color")
    private val color: ComicTagsColorBean?,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("tag")
    private val tag: String?
) : Parcelable {

    class ComicTagsBeanParcelCreator : Parcelable.Creator<ComicTagsBean> {
        /**
         * A zero int means no color followed; otherwise the color bean's two strings come next,
         * then name and tag.
         */
        override fun createFromParcel(source: Parcel): ComicTagsBean = ComicTagsBean(
            source.readInt().let{
                if (it == 0) null
                else ComicTagsColorBean.CREATOR.createFromParcel(source)
            },
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<ComicTagsBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComicTagsBean> = ComicTagsBeanParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (color != null) {
            writeInt(1)
            // Flags 0 matches how ComicBean writes its nested beans.
            color.writeToParcel(dest, 0)
        } else writeInt(0)
        writeString(name)
        writeString(tag)
    }
}

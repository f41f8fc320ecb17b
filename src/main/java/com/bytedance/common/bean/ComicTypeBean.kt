/*
 * Holds a comic type's color, name and tag text from JSON, using the same Parcel layout as the tag
 * bean: a color presence flag, the optional color bean, then name and tag strings. ComicBean reads
 * these in sequence, so the layout must not drift.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ComicTypeBean(
    @SerializedName("color")
    private val color: ComicTagsColorBean?,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("tag")
    private val tag: String?
) : Parcelable {
    class ComicTypeBeanParcelCreator : Parcelable.Creator<ComicTypeBean> {
        /**
         * Flag 0 means the color was null and the next value is the name string.
         */
        override fun createFromParcel(source: Parcel): ComicTypeBean = ComicTypeBean(
            source.readInt().let{
                if (it == 0) null
                else ComicTagsColorBean.CREATOR.createFromParcel(source)
            },
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<ComicTypeBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComicTypeBean> = ComicTypeBeanParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (color != null) {
            writeInt(1)
            // Written only after the 1 flag, so the reader knows to run the color creator.
            color.writeToParcel(dest, 0)
        } else writeInt(0)
        writeString(name)
        writeString(tag)
    }
}

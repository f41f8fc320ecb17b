/*
 * Represents a recommended feed item, parsed by Gson and copied through a Parcel, and it is also
 * nested inside RecommendUserBean's parcel. Its Unique id is groupId.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import com.google.gson.annotations.SerializedName

data class RecommendFeedBean(
        @SerializedName("title") val title: String,
        @SerializedName("short_content") val shortContent: String?,
        @SerializedName("article_class") val articleClass: String?,
        @SerializedName("cover_images") val coverImages: List<ImageBean>?,
        @SerializedName("group_id") val groupId: Long,
        @SerializedName("item_id") val itemId: Long) : Unique, Parcelable {
    override val id: Long get() = groupId

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(shortContent)
        dest.writeString(articleClass)

        // If coverImages is non-null, this writes 1, then the size, then each image; otherwise
        // takeIf yields null and the elvis branch writes 0. For example, an empty list writes 1
        // then 0, while a null list writes only 0.
        dest
            .takeIf { coverImages != null }
            ?.apply {
                writeInt(1)
                coverImages!!.run {
                    writeInt(size)
                    forEach { it.writeToParcel(dest, 0) }
                }
            }
            ?: dest.writeInt(0)

        dest.writeLong(groupId)
        dest.writeLong(itemId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendFeedBean> = object : Parcelable.Creator<RecommendFeedBean> {
            // Reads fields in write order, and reads the cover images as a flag: only when the
            // flag is nonzero does it read a size and then that many images.
            override fun createFromParcel(source: Parcel): RecommendFeedBean = RecommendFeedBean(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null
                    else List(source.readInt()) { ImageBean.CREATOR.createFromParcel(source) },
                    source.readLong(),
                    source.readLong())
            override fun newArray(size: Int): Array<RecommendFeedBean?> = arrayOfNulls(size)
        }
    }
}

/*
 * Describes a recommended article with its cover images, read by Gson and flattened into a Parcel.
 * Its identity for Unique comes from groupId, not itemId.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import com.google.gson.annotations.SerializedName

data class RecommendArticle(
        @SerializedName("article_class") val articleClass: String,
        @SerializedName("cover_images") val coverImages: List<ImageBean>,
        @SerializedName("group_id") val groupId: Long,
        @SerializedName("item_id") val itemId: Long,
        @SerializedName("title") val title: String
) : Parcelable, Unique {
    /**
     * Two articles with the same groupId report the same id even when their itemId differs.
     */
    override val id: Long get() = groupId

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(articleClass)
        // The length comes first so the reader knows how many images follow; an empty list writes
        // only 0.
        dest.writeInt(coverImages.size)
        coverImages.forEach { it.writeToParcel(dest, 0) }
        dest.writeLong(groupId)
        dest.writeLong(itemId)
        dest.writeString(title)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendArticle> = object : Parcelable.Creator<RecommendArticle> {
            // List(n) builds n images in order, and each creator call consumes one image's fields
            // from the parcel.
            override fun createFromParcel(source: Parcel): RecommendArticle = RecommendArticle(
                    source.readString(),
                    List(source.readInt()) { ImageBean.CREATOR.createFromParcel(source) },
                    source.readLong(),
                    source.readLong(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<RecommendArticle?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds a comic's detail and reading-progress data parsed from JSON by Gson, and carries it
 * between Android components through Parcel. writeToParcel writes each field in constructor order
 * and ComicBeanParcelCreator reads them back in that same order, so both sides must change
 * together or every later read shifts. Nested tag, type, color and image beans go through their
 * own writeToParcel and CREATOR.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Argument positions here are the order the creator passes read values, so each must line up with
 * the matching write in writeToParcel.
 */
data class ComicBean(
    @SerializedName("i18n_comic_chapter")
    val comicChapter: Int,
    @SerializedName("comic_chapter_status")
    var comicChapterStatus: Int,
    @SerializedName("countdown")
    var countDown: Long,

    @SerializedName("i18n_parent_item_id")
    private val parentItemId: Long,

    @SerializedName("i18n_comic_tags")
    val comicTags: List<ComicTagsBean>?,
    @SerializedName("i18n_comic_type")
    val comicType: List<ComicTypeBean>?,
    @SerializedName("i18n_comic_desc")
    val comicDesc: String?,
    @SerializedName("i18n_comic_quality")
    val comicQuality: List<String>?,
    @SerializedName("i18n_payment_chapter")
    val paymentChapter: Int,
    @SerializedName("comic_serial_status")
    val comicSerialStatus: Int,
    @SerializedName("comic_last_chapter")
    val comicLastChapter: Int,
    @SerializedName("comic_update_time")
    val comicUpdateTime: Long?,

    @SerializedName("user_read_chapter")
    var userReadChapter: Int,
    @SerializedName("i18n_comic_bg_color")
    var comicDetailTopBgColorBean: ComicTagsColorBean?,
    @SerializedName("user_read_chapter_id")
    var userReadChapterId: Long,
    @SerializedName("comic_read_status")
    var comicReadStatus: Int,
    @SerializedName("chapter_read_status")
    var chapterReadStatus: Int,

    @SerializedName("comic_update_info")
    val comicUpdateInfo: String?,
    @SerializedName("comic_chapter_recommend")
    val chapterRecommend: String?,
    @SerializedName("comic_chapter_covers")
    val chapterCovers: List<ImageBean>?,
    @SerializedName("i18n_comic_name")
    val comicName: String?,
    @SerializedName("free_status")
    val freeStatus: Int,
    @SerializedName("chapter_images_count")
    val chapterImageCount: Int,
    @SerializedName("cur_chapter_read_location")
    var curChapterReadLocation: Int
) : Parcelable {
    // Read-only accessor for the private parentItemId, which the JSON mapping and parcel code
    // still read and write directly.
    fun getParentItemId(): Long {
        return parentItemId
    }

    class ComicBeanParcelCreator : Parcelable.Creator<ComicBean> {
        // Nullable lists are stored as a presence flag followed by the element count
        override fun createFromParcel(source: Parcel): ComicBean = ComicBean(
            source.readInt(),
            source.readInt(),
            source.readLong(),
            source.readLong(),
            source.readInt().let {
                // A zero flag means the list was null; otherwise the next int is the size, e.g.
                // flag 1 then size 2 reads two tag records in order.
                if (it == 0) null
                else List(source.readInt()) {
                    ComicTagsBean.CREATOR.createFromParcel(source)
                }
            },
            source.readInt().let {
                if (it == 0) null
                else List(source.readInt()) {
                    ComicTypeBean.CREATOR.createFromParcel(source)
                }
            },
            source.readString(),
            source.createStringArrayList(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt().let {
                // comicUpdateTime is a nullable Long, so with flag 0 no long follows and the next
                // int read is userReadChapter.
                if (it == 0) null
                else source.readLong()
            },
            source.readInt(),
            source.readInt().let {
                // The color bean is read only when the flag is nonzero; its creator consumes its
                // two strings.
                if (it == 0) null
                else ComicTagsColorBean.CREATOR.createFromParcel(source)
            },
            source.readLong(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readInt().let {
                // ImageBean's creator must consume exactly what ImageBean.writeToParcel wrote, or
                // every later field misaligns.
                if (it == 0) null
                else List(source.readInt()) {
                    ImageBean.CREATOR.createFromParcel(source)
                }
            },
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt()
        )

        override fun newArray(size: Int): Array<ComicBean?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ComicBean> = ComicBeanParcelCreator()
    }

    override fun describeContents() = 0

    // Inside run the receiver is the Parcel, so bare write calls go to dest while property names
    // still resolve to this bean.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(comicChapter)
        writeInt(comicChapterStatus)
        writeLong(countDown)
        writeLong(parentItemId)
        // For two tags this writes 1, 2, then each tag's own record; a null list writes only 0.
        if (comicTags != null) {
            writeInt(1)
            writeInt(comicTags.size)
            comicTags.forEach { it.writeToParcel(dest, 0) }
        } else writeInt(0)
        if (comicType != null) {
            writeInt(1)
            writeInt(comicType.size)
            comicType.forEach { it.writeToParcel(dest, 0) }
        } else writeInt(0)
        writeString(comicDesc)
        // writeStringList and createStringArrayList handle null themselves, so comicQuality needs
        // no presence flag.
        writeStringList(comicQuality)
        writeInt(paymentChapter)
        writeInt(comicSerialStatus)
        writeInt(comicLastChapter)
        if (comicUpdateTime != null) {
            writeInt(1)
            writeLong(comicUpdateTime)
        } else writeInt(0)
        writeInt(userReadChapter)
        if (comicDetailTopBgColorBean != null) {
            writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check.
            comicDetailTopBgColorBean!!.writeToParcel(dest, 0)
        } else writeInt(0)
        writeLong(userReadChapterId)
        writeInt(comicReadStatus)
        writeInt(chapterReadStatus)
        writeString(comicUpdateInfo)
        writeString(chapterRecommend)
        if (chapterCovers != null) {
            writeInt(1)
            writeInt(chapterCovers.size)
            chapterCovers.forEach { it.writeToParcel(dest, 0) }
        } else writeInt(0)
        writeString(comicName)
        writeInt(freeStatus)
        writeInt(chapterImageCount)
        // Must stay the last write to match the final readInt in createFromParcel.
        writeInt(curChapterReadLocation)
    }
}

/*
 * Holds an article's content as Gson reads it from JSON keys such as "content" and
 * "gallery_labels", and carries that content across Android Parcels. writeToParcel and
 * ArticleContentCreator.createFromParcel work as a pair: the writer lays out the fields in
 * declaration order and the reader consumes them in exactly that order, so changing one side
 * without the other shifts every later field. Each nullable value is preceded by an int flag, 1
 * for present and 0 for null. Each list also writes its size, so a null list and an empty list
 * stay distinct after a round trip. Equality, hashing and toString cover all nine constructor
 * fields.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArticleContentBean (
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("delete")
    var delete: Int = 0,
    @SerializedName("latest_version")
    var latestVersion: Int? = 0,
    @SerializedName("gallery")
    var gallery: List<GalleryBean>? = null,
    @SerializedName("group_id")
    val groupId: Long = 0,
    @SerializedName("image_detail")
    val imageDetail: List<ImageBean>? = null,
    @SerializedName("item_id")
    val itemId: Long = 0,
    @SerializedName("thumb_image")
    val thumbImage: List<ImageBean>? = null,
    @SerializedName("gallery_labels")
    val galleryHashtags: List<GalleryHashtag>? = null
) : Parcelable {

    /**
     * The order here defines the parcel layout. For example, a gallery with two items writes 1,
     * then 2, then two GalleryBean payloads, while a null gallery writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeInt(delete)
        val version = latestVersion
        // latestVersion is nullable even though it defaults to 0, so it gets a presence flag
        // instead of a bare int.
        if (version != null) {
            parcel.writeInt(1)
            parcel.writeInt(version)
        } else {
            parcel.writeInt(0)
        }
        val galleryList = gallery
        if (galleryList != null) {
            parcel.writeInt(1)
            parcel.writeInt(galleryList.size)
            galleryList.forEach {
                // Elements are written with no type marker, so the reader must rebuild them
                // through GalleryBean.CREATOR. The same holds for the other three lists, each with
                // its own CREATOR.
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(groupId)
        if (imageDetail != null) {
            parcel.writeInt(1)
            parcel.writeInt(imageDetail.size)
            imageDetail.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(itemId)
        if (thumbImage != null) {
            parcel.writeInt(1)
            parcel.writeInt(thumbImage.size)
            thumbImage.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (galleryHashtags != null) {
            parcel.writeInt(1)
            parcel.writeInt(galleryHashtags.size)
            galleryHashtags.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            other is ArticleContentBean && this.content == other.content && this.delete == other.delete && this.latestVersion == other.latestVersion && this.gallery == other.gallery && this.groupId == other.groupId && this.imageDetail == other.imageDetail && this.itemId == other.itemId && this.thumbImage == other.thumbImage && this.galleryHashtags == other.galleryHashtags
        }
    }

    override fun hashCode(): Int {
        // content may be null, and Kotlin's hashCode on a nullable String gives 0 in that case,
        // which matches how the other nullable fields are handled.
        var result = content.hashCode()
        result = 31 * result + delete
        result = 31 * result + (latestVersion?.hashCode() ?: 0)
        result = 31 * result + (gallery?.hashCode() ?: 0)
        result = 31 * result + groupId.hashCode()
        result = 31 * result + (imageDetail?.hashCode() ?: 0)
        result = 31 * result + itemId.hashCode()
        result = 31 * result + (thumbImage?.hashCode() ?: 0)
        result = 31 * result + (galleryHashtags?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ArticleContentBean(content=$content, delete=$delete, latestVersion=$latestVersion, gallery=$gallery, groupId=$groupId, imageDetail=$imageDetail, itemId=$itemId, thumbImage=$thumbImage, galleryHashtags=$galleryHashtags)"
    }


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ArticleContentBean> = ArticleContentCreator()
    }

    class ArticleContentCreator: Parcelable.Creator<ArticleContentBean> {
        override fun createFromParcel(parcel: Parcel): ArticleContentBean {
            // Kotlin evaluates arguments left to right, and that keeps the reads in parcel order:
            // content, then delete, then the latestVersion flag and value, then the gallery block.
            return ArticleContentBean(parcel.readString(), parcel.readInt(), if (parcel.readInt() != 0) parcel.readInt() else null, if (parcel.readInt() != 0) {
                // A size of 0 yields an empty ArrayList, not null; only a 0 flag gives null.
                val targetSize = parcel.readInt()
                val list = ArrayList<GalleryBean>(targetSize)
                repeat(targetSize) {
                    list.add(GalleryBean.CREATOR.createFromParcel(parcel))
                }
                list
            } else null, parcel.readLong(), if (parcel.readInt() != 0) {
                val targetSize = parcel.readInt()
                val list = ArrayList<ImageBean>(targetSize)
                repeat(targetSize) {
                    list.add(ImageBean.CREATOR.createFromParcel(parcel))
                }
                list
            } else null, parcel.readLong(), if (parcel.readInt() != 0) {
                val targetSize = parcel.readInt()
                val list = ArrayList<ImageBean>(targetSize)
                repeat(targetSize) {
                    list.add(ImageBean.CREATOR.createFromParcel(parcel))
                }
                list
            } else null, if (parcel.readInt() != 0) {
                val targetSize = parcel.readInt()
                val list = ArrayList<GalleryHashtag>(targetSize)
                repeat(targetSize) {
                    list.add(GalleryHashtag.CREATOR.createFromParcel(parcel))
                }
                list
            } else null)
        }

        override fun newArray(size: Int): Array<ArticleContentBean?> {
            return arrayOfNulls(size)
        }

    }

}

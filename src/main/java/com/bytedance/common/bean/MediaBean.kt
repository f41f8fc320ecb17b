/*
 * Holds a followable media account parsed by Gson and moved between components as a Parcel, with
 * userId serving as the Unique id. writeToParcel and the private constructor share one field
 * order. A presence flag comes before the optional recommendArticle list, so null and empty lists
 * stay distinct.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import com.google.gson.annotations.SerializedName

data class MediaBean(
    @SerializedName("description")
    val description: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("is_following")
    var isFollowing: Int,
    @SerializedName("is_followed")
    var isFollowed: Int,
    @SerializedName("media_id")
    val userId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("recommend_article")
    val recommendArticle: List<RecommendArticle>?
) : Parcelable, Unique {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            List(parcel.readInt()) { RecommendArticle.CREATOR.createFromParcel(parcel) }
        }
    )

    /**
     * Returns userId, the value Gson fills from media_id.
     */
    override val id: Long
        get() {
            return userId
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(iconUrl)
        parcel.writeInt(isFollowing)
        parcel.writeInt(isFollowed)
        parcel.writeLong(userId)
        parcel.writeString(name)
        // apply returns the non-null list itself, so the elvis branch that writes 0 runs only when
        // the list is null.
        recommendArticle?.apply {
            parcel.writeInt(1)
            parcel.writeInt(size)
            for (article in this) {
                article.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaBean> {
        override fun createFromParcel(parcel: Parcel): MediaBean {
            return MediaBean(parcel)
        }

        override fun newArray(size: Int): Array<MediaBean?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds a post tag parsed by Gson and carried across a Parcel, with tagId serving as the Unique
 * id. The class is open, but CREATOR always builds a plain PostTagBean, so a subclass instance
 * comes back from a parcel as the base type.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import com.google.gson.annotations.SerializedName

open class PostTagBean(
    @SerializedName(value = "id", alternate = ["forum_id"])
    val tagId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("activity_icon_style")
    val showCampaignIcon: Int,
    @SerializedName("views_count")
    val viewsCount: Int
) : Parcelable, Unique {
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override val id: Long
        get() {
            return tagId
        }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tagId)
        parcel.writeString(name)
        parcel.writeInt(showCampaignIcon)
        parcel.writeInt(viewsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostTagBean> {
        override fun createFromParcel(parcel: Parcel): PostTagBean {
            return PostTagBean(parcel)
        }

        override fun newArray(size: Int): Array<PostTagBean?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * A value object of four strings and one Int that Gson maps from snake_case JSON keys and that
 * Android can pass in a Parcel. writeToParcel and CREATOR must handle the fields in the same
 * order. equals, hashCode and toString all cover the same five fields, so two beans with equal
 * values compare equal and hash alike.
 */
package com.bytedance.buzzvideo.setting.api.action.nointeresteing

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FeedActionBean(
    subTitle: String,
    desc: String,
    targetType: String,
    title: String,
    type: Int
) : Parcelable {
    @SerializedName("sub_title")
    val subTitle: String = subTitle

    @SerializedName("desc")
    private val desc: String = desc

    @SerializedName("target_type")
    private val targetType: String = targetType

    @SerializedName("title")
    val title: String = title

    @SerializedName("type")
    val type: Int = type

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is subTitle, desc, targetType, title, type. createFromParcel reads in that
     * same order, so reordering either side silently swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subTitle)
        parcel.writeString(desc)
        parcel.writeString(targetType)
        parcel.writeString(title)
        parcel.writeInt(type)
    }

    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            if (other !is FeedActionBean) return false
            subTitle == other.subTitle && desc == other.desc && targetType == other.targetType && title == other.title && type == other.type
        } else true
    }

    /**
     * Uses the usual 31-multiplier combination; Int overflow simply wraps, so large string hashes
     * still give a valid result.
     */
    override fun hashCode(): Int {
        var result = subTitle.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + targetType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return "FeedActionBean(subTitle=$subTitle, desc=$desc, targetType=$targetType, title=$title, type=$type)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedActionBean> = object : Parcelable.Creator<FeedActionBean> {
            // Each readString result is asserted non-null with !!, so a parcel holding a null
            // string throws here.
            override fun createFromParcel(parcel: Parcel): FeedActionBean {
                return FeedActionBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FeedActionBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Wraps a campaign tag id read from the JSON key "id". It parcels as a single long, and equality
 * and hashing depend only on tagId.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CampaignTagBean(
    @SerializedName("id")
    val tagId: Long
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tagId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignTagBean> = CampaignTagCreator()
    }

    class CampaignTagCreator: Parcelable.Creator<CampaignTagBean> {
        override fun createFromParcel(parcel: Parcel): CampaignTagBean {
            return CampaignTagBean(parcel.readLong())
        }

        override fun newArray(size: Int): Array<CampaignTagBean?> {
            return arrayOfNulls(size)
        }

    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            other is CampaignTagBean && this.tagId == other.tagId
        }
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high 32 bits into the low ones with xor. For tagId 5 the hash is
        // 5, and for 4294967301 (2^32 + 5) it is 4.
        return tagId.hashCode()
    }

    override fun toString(): String {
        return "CampaignTagBean(tagId=${tagId})"
    }


}

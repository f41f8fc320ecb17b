/*
 * Carries a delay and an open_url string from a JSON response, and is parcelable so it can pass
 * between Android components. writeToParcel puts the Long before the String, and CREATOR reads
 * them back in that order. equals and hashCode both use the two fields.
 */
package com.bytedance.common.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AlertBean(
    @SerializedName("delay")
    val delay: Long,
    @SerializedName("open_url")
    val openUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(delay)
        parcel.writeString(openUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means a subclass instance never equals an AlertBean, even when its
        // fields match.
        if (javaClass != other?.javaClass) return false
        return other is AlertBean
                && delay == other.delay
                && openUrl == other.openUrl
    }

    override fun hashCode(): Int {
        var result = delay.hashCode()
        result = 31 * result + openUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "AlertBean(delay=$delay, openUrl=$openUrl)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlertBean> {
            override fun createFromParcel(parcel: Parcel): AlertBean {
                return AlertBean(parcel.readLong(), parcel.readString())
            }

            override fun newArray(size: Int): Array<AlertBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds an auth type and an optional auth detail, parcelled as two strings in that order.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserAuthInfo(
    @SerializedName("auth_type")
    val authType: String,
    @SerializedName("auth_info")
    val authInfo: String?
) : Parcelable {

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<UserAuthInfo> {
      override fun createFromParcel(parcel: Parcel): UserAuthInfo {
        return UserAuthInfo(
            parcel.readString()!!,
            parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<UserAuthInfo?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Shared placeholder with an empty type and no detail, which SourceBean passes to ObjectParser
     * as its fallback.
     */
    val EMPTY: UserAuthInfo = UserAuthInfo("", null)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(authType)
    parcel.writeString(authInfo)
  }

}

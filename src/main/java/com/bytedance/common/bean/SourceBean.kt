/*
 * Holds a content source's profile as deserialized by Gson and lets it cross process or component
 * boundaries as a Parcelable. The auth info is kept as a raw string and only parsed, then cached,
 * when `userAuthInfo` is first read. `toUserLiteBean` copies the same fields into a user-shaped
 * bean.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import unnamed.ObjectParser
import com.google.gson.annotations.SerializedName

data class SourceBean(
  @SerializedName("description")
  val description: String,
  @SerializedName(value = "has_subscribed", alternate = ["is_following"])
  var hasSubscribed: Int,
  @SerializedName("icon_url")
  val iconUrl: String,
  @SerializedName("source_id")
  val sourceId: Long,
  @SerializedName("source_name")
  val sourceName: String,
  @SerializedName("user_auth_info")
  private val userAuthInfoStr: String
) : Unique, Parcelable {

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<SourceBean> {
      override fun createFromParcel(parcel: Parcel): SourceBean {
        // Fields are read in exactly the order `writeToParcel` writes them, and each `!!` throws
        // if a string arrives null.
        return SourceBean(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<SourceBean?> {
        return arrayOfNulls(size)
      }
    }
  }

  override val id: Long
    get() = sourceId

  /**
   * This cache is not written to the Parcel, so a copy rebuilt from a Parcel parses the string
   * again on first access.
   */
  @JvmField
  var cachedUserAuthInfo: UserAuthInfo? = null

  // Parsed from userAuthInfoStr on first access, falling back to UserAuthInfo.EMPTY
  val userAuthInfo: UserAuthInfo?
    get() {
      if (cachedUserAuthInfo == null) {
        cachedUserAuthInfo = ObjectParser.parse(userAuthInfoStr, UserAuthInfo.EMPTY)
      }
      return cachedUserAuthInfo
    }

  // 将 SourceBean 转为 UserLiteBean 对象
  fun toUserLiteBean(): UserLiteBean {
    return UserLiteBean(
        description,
        iconUrl,
        isFollowing = hasSubscribed,
        name = sourceName,
        userAuthInfoStr = userAuthInfoStr,
        userId = sourceId
    )
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Keep this order in sync with `createFromParcel`.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(description)
    parcel.writeInt(hasSubscribed)
    parcel.writeString(iconUrl)
    parcel.writeLong(sourceId)
    parcel.writeString(sourceName)
    parcel.writeString(userAuthInfoStr)
  }
}

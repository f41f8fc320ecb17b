/*
 * Wraps one optional URL for JSON and Parcel transfer, writing only the url string.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import com.google.gson.annotations.SerializedName

/**
 * 链接数据
 */

data class UrlBean(
    @SerializedName("url")
    val url: String? = null
) : Unique, Parcelable {

  /**
   * The data class hashCode depends only on url, so beans with equal urls, including two null
   * ones, report the same id.
   */
  override val id: Long
    get() = hashCode().toLong()

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.url)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UrlBean> = object : Parcelable.Creator<UrlBean> {
      override fun createFromParcel(source: Parcel): UrlBean {
        return UrlBean(source.readString())
      }

      override fun newArray(size: Int): Array<UrlBean?> {
        return arrayOfNulls(size)
      }
    }
  }
}

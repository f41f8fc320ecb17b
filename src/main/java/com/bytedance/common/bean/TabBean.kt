/*
 * Describes one tab: its names in two languages, a category id, a sort type, a category alias and
 * whether it is the default tab. Gson maps it from JSON, and it crosses components as a Parcel
 * whose field order writeToParcel and createFromParcel share.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * tab 相关
 */

data class TabBean(
    @SerializedName("tab_name")
    private val tabName: String,
    @SerializedName("tab_name_en")
    private val tabNameEn: String,
    @SerializedName("category")
    private val category: Long,
    @SerializedName("sort_type")
    private val sortType: Int,
    @SerializedName("category_alias")
    private val categoryAlias: String,
    @SerializedName("default_tab")
    private val defaultTab: Boolean
) : Parcelable{

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.tabName)
    dest.writeString(this.tabNameEn)
    dest.writeLong(this.category)
    dest.writeInt(this.sortType)
    dest.writeString(this.categoryAlias)
    // defaultTab travels as an int, 1 for true and 0 for false; the reader treats any nonzero
    // value as true.
    dest.writeInt(if (this.defaultTab) 1 else 0)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<TabBean> = object : Parcelable.Creator<TabBean> {
      override fun createFromParcel(source: Parcel): TabBean {
        // All three strings use !!, so a Parcel holding null at those positions makes reading
        // throw.
        return TabBean(
            source.readString()!!,  // tabName
          source.readString()!!,  // tabNameEn
          source.readLong(),  // category
          source.readInt(),  // sortType
          source.readString()!!,  // category_alias
          source.readInt() != 0  // default_tab
        )
      }

      override fun newArray(size: Int): Array<TabBean?> {
        return arrayOfNulls(size)
      }
    }
  }
}

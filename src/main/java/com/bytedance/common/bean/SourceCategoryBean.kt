/*
 * Groups source beans under a category id and name with a has-more flag, mapped from JSON and
 * parcelled as a flag int, the id, the name, a count and then each source in turn. The Unique id
 * is the category id held in sourceId.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.base.Unique
import com.google.gson.annotations.SerializedName

data class SourceCategoryBean(
  @SerializedName("has_more")
  private val hasMore: Boolean,
  @SerializedName("id")
  val sourceId: Long,
  @SerializedName("name")
  val name: String,
  @SerializedName("source")
  private val sources: List<SourceBean>
) : Unique, Parcelable {

  override val id: Long
    get() = sourceId

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (this.hasMore) 1 else 0)
    dest.writeLong(this.sourceId)
    dest.writeString(this.name)
    // The count tells the reader how many SourceBean records follow: with two sources the Parcel
    // holds 2 and then two six-field records, while an empty list writes only 0.
    dest.writeInt(this.sources.size)
    this.sources.forEach {
      it.writeToParcel(dest, 0)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<SourceCategoryBean> = object : Parcelable.Creator<SourceCategoryBean> {
      override fun createFromParcel(source: Parcel): SourceCategoryBean {
        val hasMore = source.readInt() != 0
        val id = source.readLong()
        val name = source.readString()!!
        val size = source.readInt()
        val sources = ArrayList<SourceBean>(size).apply {
          (0 until size).forEach {_ ->
            add(SourceBean.CREATOR.createFromParcel(source))
          }
        }
        return SourceCategoryBean(
            hasMore,
            id,
            name,
            sources
        )
      }

      override fun newArray(size: Int): Array<SourceCategoryBean?> {
        return arrayOfNulls(size)
      }
    }
  }
}

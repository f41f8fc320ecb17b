/*
 * Describes one span of rich text: a type, a mentioned user id, a topic id, a start offset and
 * length, and an optional link. It travels as a Parcel in the fixed order int, long, long, int,
 * int, string, which createFromParcel reads back one to one.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RichContentBean(
  @SerializedName("type")
  val type: Int,
  @SerializedName("mention_user_id")
  val mentionUserId: Long,
  @SerializedName("topic_id")
  private val topicId: Long,
  @SerializedName("start")
  val start: Int,
  @SerializedName("length")
  val length: Int,
  @SerializedName("link")
  private val link: String?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(this.type)
    dest.writeLong(this.mentionUserId)
    dest.writeLong(this.topicId)
    dest.writeInt(this.start)
    dest.writeInt(this.length)
    dest.writeString(this.link)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RichContentBean> = object : Parcelable.Creator<RichContentBean> {
      override fun createFromParcel(source: Parcel): RichContentBean {
        // Arguments follow the constructor order, so swapping the two longs or the two trailing
        // ints would silently exchange their values rather than fail.
        return RichContentBean(
          source.readInt(),
          source.readLong(),
          source.readLong(),
          source.readInt(),
          source.readInt(),
          source.readString()
        )
      }

      override fun newArray(size: Int): Array<RichContentBean?> {
        return arrayOfNulls(size)
      }
    }
  }
}

/*
 * Carries a ranking board id, board name and position, mapped from JSON and sent through a Parcel
 * as two strings followed by an int, read back in that same order.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance built without arguments has null board fields and
 * a pos of -1.
 */
data class RewardInfo(
  @SerializedName("ranking_board_id")
  private val rankingBoardId: String? = null,
  @SerializedName("ranking_board_name")
  private val rankingBoardName: String? = null,
  @SerializedName("pos")
  private val pos: Int = -1
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.rankingBoardId)
    dest.writeString(this.rankingBoardName)
    dest.writeInt(this.pos)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RewardInfo> = object : Parcelable.Creator<RewardInfo> {
      override fun createFromParcel(source: Parcel): RewardInfo {
        return RewardInfo(
            source.readString(),
            source.readString(),
            source.readInt())
      }

      override fun newArray(size: Int): Array<RewardInfo?> {
        return arrayOfNulls(size)
      }
    }
  }
}

/*
 * Holds colour strings and millisecond timings for a call-to-action as read from JSON. It parcels
 * them as a flat sequence with no presence flags: ints are written directly and writeString
 * carries any null colour. The creator therefore reads int, string, int, int, string in that
 * order.
 */
package com.bytedance.common.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CallToActionStyle(
        @SerializedName("anim_duration") val animDurationMs: Int = 0,
        @SerializedName("end_color") val endColor: String? = null,
        @SerializedName("show_delay_time") val showDelayTimeMs: Int = 0,
        @SerializedName("start_anim_duration") val startAnimDurationMs: Int = 0,
        @SerializedName("start_color") val startColor: String? = null)
    : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(this.animDurationMs)
    parcel.writeString(this.endColor)
    parcel.writeInt(this.showDelayTimeMs)
    parcel.writeInt(this.startAnimDurationMs)
    parcel.writeString(this.startColor)
  }

  override fun describeContents(): Int = 0

  class CallToActionStyleCreator : Parcelable.Creator<CallToActionStyle> {
    override fun newArray(size: Int): Array<CallToActionStyle?> {
      return arrayOfNulls<CallToActionStyle>(size)
    }

    override fun createFromParcel(parcel: Parcel): CallToActionStyle {
      // A null colour written by writeString comes back as null from readString, so the copy keeps
      // the original's nulls.
      return CallToActionStyle(parcel.readInt(),
          parcel.readString(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readString()
      )
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CallToActionStyle> = CallToActionStyleCreator()
  }
}

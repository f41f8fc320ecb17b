/*
 * Holds eight optional experiment settings read from JSON by the annotated keys, and passes them
 * between Android components as a Parcelable. writeToParcel emits each field in declaration order
 * as a presence flag followed by its value. AbExtraCreator reads that same sequence back into the
 * constructor, so the two sides must change together.
 */
package com.bytedance.common.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AbExtra(
        @SerializedName("button_display_strategy_america_test") private val buttonDisplayStrategyAmericaTest: Int?,
        @SerializedName("button_display_strategy_cpc_test") private val buttonDisplayStrategyCpcTest: Int?,
        @SerializedName("button_display_strategy_cpv_test") private val buttonDisplayStrategyCpvTest: Int?,
        @SerializedName("button_display_strategy_test") private val buttonDisplayStrategyTest: Int?,
        @SerializedName("dpa_reuse_test") private val dpaReuseTest: Int?,
        @SerializedName("show_button_color_seconds_test") private val showButtonColorSecondsTest: Int?,
        @SerializedName("show_button_seconds_test") private val showButtonSecondsTest: Int?,
        @SerializedName("video_complete_icon_display") private val videoCompleteIconDisplay: Boolean?) : Parcelable {
  /**
   * A null field takes one int (0) and a set field takes two (1, then the value); for example
   * dpaReuseTest = 3 writes 1, 3. Dropping a flag or reordering these blocks shifts every later
   * read.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (buttonDisplayStrategyAmericaTest != null) {
      parcel.writeInt(1)
      parcel.writeInt(this.buttonDisplayStrategyAmericaTest)
    } else {
      parcel.writeInt(0)
    }
    if (buttonDisplayStrategyCpcTest != null) {
      parcel.writeInt(1)
      parcel.writeInt(this.buttonDisplayStrategyCpcTest)
    } else {
      parcel.writeInt(0)
    }
    if (buttonDisplayStrategyCpvTest != null) {
      parcel.writeInt(1)
      parcel.writeInt(this.buttonDisplayStrategyCpvTest)
    } else {
      parcel.writeInt(0)
    }
    if (buttonDisplayStrategyTest != null) {
      parcel.writeInt(1)
      parcel.writeInt(this.buttonDisplayStrategyTest)
    } else {
      parcel.writeInt(0)
    }
    if (dpaReuseTest != null) {
      parcel.writeInt(1)
      parcel.writeInt(this.dpaReuseTest)
    } else {
      parcel.writeInt(0)
    }
    if (showButtonColorSecondsTest != null) {
      parcel.writeInt(1)
      parcel.writeInt(this.showButtonColorSecondsTest)
    } else {
      parcel.writeInt(0)
    }
    if (showButtonSecondsTest != null) {
      parcel.writeInt(1)
      parcel.writeInt(this.showButtonSecondsTest)
    } else {
      parcel.writeInt(0)
    }
    if (videoCompleteIconDisplay != null) {
      parcel.writeInt(1)
      // The Boolean is stored as an int after its presence flag, 1 for true and 0 for false.
      parcel.writeInt(if (this.videoCompleteIconDisplay) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int = 0

  class AbExtraCreator : Parcelable.Creator<AbExtra> {
    override fun newArray(size: Int): Array<AbExtra?> {
      return arrayOfNulls<AbExtra>(size)
    }

    override fun createFromParcel(parcel: Parcel): AbExtra {
      // Kotlin evaluates arguments left to right, so each flag/value pair is consumed in the order
      // writeToParcel wrote it. The last argument turns any nonzero int back into true.
      return AbExtra(if (parcel.readInt() != 0) parcel.readInt() else null,
          if (parcel.readInt() != 0) parcel.readInt() else null,
          if (parcel.readInt() != 0) parcel.readInt() else null,
          if (parcel.readInt() != 0) parcel.readInt() else null,
          if (parcel.readInt() != 0) parcel.readInt() else null,
          if (parcel.readInt() != 0) parcel.readInt() else null,
          if (parcel.readInt() != 0) parcel.readInt() else null,
          if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AbExtra> = AbExtraCreator()
  }
}

/*
 * Carries an optional list of URLs plus three ints read from JSON, and parcels them for passing
 * between Android components. writeToParcel emits the list as a flag, a count and each UrlBean,
 * then the three ints. The creator reads them back in that order.
 */
package com.bytedance.common.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.UrlBean
import com.google.gson.annotations.SerializedName

class AdViewableImpression(@SerializedName("url_list") val urlList: List<UrlBean>? = null,
                           @SerializedName("pixel_percent") val pixelPercent: Int = 0,
                           @SerializedName("continuous_second") private val continuousSecond: Int = 0,
                           @SerializedName("type") val type: Int = 0) : Parcelable {
  /**
   * An empty list still writes flag 1 and size 0, so it comes back as an empty list, not null;
   * only a null list writes a single 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (urlList != null) {
      parcel.writeInt(1)
      parcel.writeInt(urlList.size)
      for (`val` in urlList) {
        `val`.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
    parcel.writeInt(pixelPercent)
    parcel.writeInt(continuousSecond)
    parcel.writeInt(type)
  }

  override fun describeContents(): Int = 0

  class AdViewableImpressionCreator : Parcelable.Creator<AdViewableImpression> {
    override fun newArray(size: Int): Array<AdViewableImpression?> {
      return arrayOfNulls<AdViewableImpression>(size)
    }

    override fun createFromParcel(parcel: Parcel): AdViewableImpression {
      // The three trailing readInt calls map by position to pixelPercent, continuousSecond and
      // type.
      return AdViewableImpression(if (parcel.readInt() != 0) {
        val _urlList_length = parcel.readInt()
        val _urlList: ArrayList<UrlBean> = ArrayList<UrlBean>(_urlList_length)
        for (_i in 0 until _urlList_length) {
          _urlList.add(UrlBean.CREATOR.createFromParcel(parcel))
        }
        _urlList
      } else {
        null
      },
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt()
      )
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AdViewableImpression> = AdViewableImpressionCreator()
  }
}

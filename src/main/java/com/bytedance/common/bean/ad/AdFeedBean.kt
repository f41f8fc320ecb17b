/*
 * Holds one ad entry of a feed, filled from JSON through Gson field names, and lets it travel in
 * an Android Parcel. Getters derive a placement type, a shortened form of it, video checks and an
 * id from the nullable fields. writeToParcel and AdFeedBeanCreator.createFromParcel share one
 * layout: each nullable non-string value is preceded by an int flag, 1 for present and 0 for
 * absent, while strings are written directly. Both must handle the fields in the same order, so
 * adding or moving a field means changing both places together.
 */
package com.bytedance.common.bean.ad

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.common.bean.FeedBean
import com.google.gson.annotations.SerializedName

/**
 * Almost every property is nullable with a null default, so any subset of JSON keys can be
 * missing; only the two timing values are non-null, defaulting to 0 and 3500 milliseconds when a
 * caller omits them.
 */
open class AdFeedBean(@SerializedName("ad_data") var adData: AdData? = null,
                      @SerializedName("ad_id") private val adId: Long? = null,
                      @SerializedName("ad_style") private val adStyle: Int? = null,
                      @SerializedName("ad_substyle") private val adSubStyle: Int? = null,
                      @SerializedName("ad_type") private val adType: Int? = null,
                      @SerializedName("background") private val background: String? = null,
                      @SerializedName("common_data") val commonData: CommonData? = null,
                      @SerializedName("dislike_reasons") val dislikeReasons: List<DislikeReason>? = null,
                      @SerializedName("display_time") val displayTime: Double? = null,
                      @SerializedName("fill_strategy") private val fillStrategy: FillStrategy? = null,
                      @SerializedName("label") private val label: Label? = null,
                      @SerializedName("log_extra") private val logExtra: String? = null,
                      @SerializedName("log_pb") override var logPb: String? = null,
                      @SerializedName("placement_id") private val placementId: String? = null,
                      @SerializedName("report_reasons") val reportReasons: List<ReportReason>? = null,
                      @SerializedName("sdk_data") private val sdkData: SdkData? = null,
                      @SerializedName("should_popout") private val shouldPoPout: Boolean? = null,
                      @SerializedName("display_timeout") val displayTimeoutMs: Long = 0L,
                      @SerializedName("predict_duration") val predictionDurationMs: Long = 3500L)
    : FeedBean() {

  // Takes the first entry of the placement types in commonData, and is null when commonData, that
  // collection or its first element is absent.
  val placementType : String?
    get() {
      return commonData?.placementType?.firstOrNull()
    }

  // For example, "abcdef" has length 6 and gives "bcd", while "abcd" has length 4 and comes back
  // unchanged; a null placementType gives null.
  val trimmedUrls: String? get() {
    return placementType?.let {
      // Values longer than four characters are cut to the characters at index 1 to 3
      if (it.length > 4) {
        it.substring(1, 4)
      } else {
        it
      }
    }
  }

  fun hasAdData() = adData != null

  // An ad the app's own server delivered (with ad data), as opposed to one filled by an ad network.
  fun isInhouseAd() = hasAdData()

  fun getLogExtra() = logExtra

  // True as soon as video info exists, even when it lacks what hasPlayableVideo requires.
  fun isVideoAd() = adData?.videoInfo != null

  // The signature and the video id must both be non-null and non-empty; comparing with true turns
  // a null result from the safe calls into false.
  fun hasPlayableVideo() = adData?.videoInfo?.videoSignature?.isNotEmpty() == true && adData?.videoInfo?.videoId?.isNotEmpty() == true

  // Without an ad id the object's hashCode, widened to Long, serves as the id.
  override val id: Long get() = adId ?: hashCode().toLong()

  // The flags argument is not used, and nested beans are always written with flags 0.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (adData != null) {
      parcel.writeInt(1)
      this.adData!!.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if (adId != null) {
      parcel.writeInt(1)
      parcel.writeLong(this.adId)
    } else {
      parcel.writeInt(0)
    }
    if (adStyle != null) {
      parcel.writeInt(1)
      parcel.writeInt(this.adStyle)
    } else {
      parcel.writeInt(0)
    }
    if (adSubStyle != null) {
      parcel.writeInt(1)
      parcel.writeInt(this.adSubStyle)
    } else {
      parcel.writeInt(0)
    }
    if (adType != null) {
      parcel.writeInt(1)
      parcel.writeInt(this.adType)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(this.background)
    if (commonData != null) {
      parcel.writeInt(1)
      this.commonData!!.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    // A present list is written as flag 1, then its size, then each element in order; two reasons
    // give 1, 2 and two records.
    if (dislikeReasons != null) {
      parcel.writeInt(1)
      parcel.writeInt(this.dislikeReasons!!.size)
      for (`val` in this.dislikeReasons) {
        `val`!!.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
    if (displayTime != null) {
      parcel.writeInt(1)
      parcel.writeDouble(this.displayTime)
    } else {
      parcel.writeInt(0)
    }
    if (fillStrategy != null) {
      parcel.writeInt(1)
      this.fillStrategy!!.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if (label != null) {
      parcel.writeInt(1)
      this.label!!.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(this.logExtra)
    parcel.writeString(this.logPb)
    parcel.writeString(this.placementId)
    if (reportReasons != null) {
      parcel.writeInt(1)
      parcel.writeInt(this.reportReasons!!.size)
      for (`val` in this.reportReasons) {
        `val`!!.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
    if (sdkData != null) {
      parcel.writeInt(1)
      this.sdkData!!.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    // The Boolean takes two ints, so false is written as 1 then 0, true as 1 then 1, and null as a
    // single 0.
    if (shouldPoPout != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (this.shouldPoPout) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    // These two values are never null, so they are written last and without a flag.
    parcel.writeLong(displayTimeoutMs)
    parcel.writeLong(predictionDurationMs)
  }

  // Kotlin evaluates constructor arguments from left to right, so the reads below run in the same
  // order as the writes in writeToParcel.
  class AdFeedBeanCreator : Parcelable.Creator<AdFeedBean> {
    override fun newArray(size: Int): Array<AdFeedBean?> {
      return arrayOfNulls<AdFeedBean>(size)
    }

    override fun createFromParcel(parcel: Parcel): AdFeedBean {
      return AdFeedBean(if (parcel.readInt() != 0) AdData.CREATOR.createFromParcel(parcel) else null, if (parcel.readInt() != 0) parcel.readLong() else null,
          if (parcel.readInt() != 0) parcel.readInt() else null,
          if (parcel.readInt() != 0) parcel.readInt() else null,
          if (parcel.readInt() != 0) parcel.readInt() else null,
          parcel.readString(),
          if (parcel.readInt() != 0) CommonData.CREATOR.createFromParcel(parcel) else null,
          if (parcel.readInt() != 0) {
            // The element count comes first and fixes how many records are read, matching the size
            // written before the list.
            val _dislikeReasons_length = parcel.readInt()
            val _dislikeReasons: ArrayList<DislikeReason> = ArrayList<DislikeReason>(_dislikeReasons_length)
            for (_i in 0 until _dislikeReasons_length) {
              _dislikeReasons.add(DislikeReason.CREATOR.createFromParcel(parcel))
            }
            _dislikeReasons
          } else {
            null
          }, if (parcel.readInt() != 0) parcel.readDouble() else null,
          if (parcel.readInt() != 0) FillStrategy.CREATOR.createFromParcel(parcel) else null,
          if (parcel.readInt() != 0) Label.CREATOR.createFromParcel(parcel) else null,
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() != 0) {
            // Same layout as the dislike reasons: a count, then that many records.
            val _reportReasons_length = parcel.readInt()
            val _reportReasons: ArrayList<ReportReason> = ArrayList<ReportReason>(_reportReasons_length)
            for (_i in 0 until _reportReasons_length) {
              _reportReasons.add(ReportReason.CREATOR.createFromParcel(parcel))
            }
            _reportReasons
          } else {
            null
          }, if (parcel.readInt() != 0) SdkData.CREATOR.createFromParcel(parcel) else null,
          if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
          parcel.readLong(),
          parcel.readLong()
      )
    }
  }

  // Android looks up Parcelable creators through a static field named CREATOR, and JvmField
  // exposes this property as that field.
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AdFeedBean> = AdFeedBeanCreator()
  }
}

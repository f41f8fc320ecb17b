/*
 * Holds a related product's id, brand, name, cover image and score, mapped from JSON keys through
 * Gson annotations and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle fields in the same order: id, brand name, name, an image flag with
 * the image, then score.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RelatedProduct(
  @SerializedName("id")
  private val productId: String = "",
  @SerializedName("brand_name")
  private val brandName: String? = null,
  @SerializedName("name")
  private val name: String? = null,
  @SerializedName("cover_image")
  private val coverImage: ImageBean? = null,
  @SerializedName("score")
  private val score: String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.productId)
    dest.writeString(this.brandName)
    dest.writeString(this.name)
    // A presence flag precedes the optional cover image
    val coverImage = this.coverImage
    // The flag tells the reader whether image bytes follow: 1 then the image's own fields, or a
    // lone 0.
    if (coverImage != null) {
      dest.writeInt(1)
      coverImage.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(this.score)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RelatedProduct> = object : Parcelable.Creator<RelatedProduct> {
      override fun createFromParcel(source: Parcel): RelatedProduct {
        // Any nonzero flag makes ImageBean's creator read the image before the score; productId
        // can use !! because writeToParcel writes it from a non-null field.
        return RelatedProduct(
            source.readString()!!,
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) ImageBean.CREATOR.createFromParcel(source) else null,
            source.readString())
      }

      override fun newArray(size: Int): Array<RelatedProduct?> {
        return arrayOfNulls(size)
      }
    }
  }
}

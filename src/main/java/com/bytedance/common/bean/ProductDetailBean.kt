/*
 * Holds one product's detail record, filled from JSON through the Gson key names and passed
 * between Android components as a Parcelable. writeToParcel flattens the fields in declaration
 * order, and ProductDetailCreator reads the same sequence back. The two must change together: a
 * field added, removed or reordered in one has to move the same way in the other. Nested lists and
 * the price rely on their element types' own writeToParcel and CREATOR, which must each read back
 * exactly what they wrote.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default (0 or null), so a key missing from the JSON leaves its property at
 * that default.
 */
data class ProductDetailBean(
    @SerializedName("id")
    var productId: Long = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("brand_name")
    var brandName: String? = null,
    @SerializedName("spu_image_list")
    var imageListSPU: List<ImageBean>? = null,
    @SerializedName("sku_image_list")
    var imageListSKU: List<ImageBean>? = null,
    @SerializedName("reward_info_list")
    var rewardInfo: List<RewardInfo>? = null,
    @SerializedName("price")
    var price: ProductPrice? = null,
    @SerializedName("score")
    var score: String? = null,
    @SerializedName("tag_list")
    var tagList: List<String>? = null,
    @SerializedName("category_name")
    var categoryName: String? = null,
    @SerializedName("release_date")
    var releaseDate: String? = null,
    @SerializedName("size")
    var size: String? = null,
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("purchase_link")
    var purchaseLink: List<ExternalLink>? = null,
    @SerializedName("is_favourite")
    var userFavored: Boolean? = null,
    @SerializedName("color")
    var productColor: String? = null,
    @SerializedName("pic_origin")
    var picOrigin: List<String>? = null,
    @SerializedName("related_goods_list")
    var relatedProduct: List<RelatedProduct>? = null,
    @SerializedName("latest_version")
    var latestVersion: Int? = null
) : Parcelable {

    override fun describeContents() = 0

    // Nullable values are preceded by a presence flag (1 = present, 0 = null); lists also carry their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
        dest.writeString(name)
        dest.writeString(brandName)
        // Inside run the receiver is the list, so size here is the element count, not the
        // product's size string. Example: two images write 1, 2, then both image payloads, while a
        // null list writes only 0.
        imageListSPU?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, 0) }
        } ?: run {
            dest.writeInt(0)
        }
        imageListSKU?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, 0) }
        } ?: run {
            dest.writeInt(0)
        }
        rewardInfo?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, 0) }
        } ?: run {
            dest.writeInt(0)
        }
        // Price has no count, so a present price is the flag 1 followed directly by ProductPrice's
        // own fields.
        price?.run {
            dest.writeInt(1)
            writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(score)
        // writeStringList handles null itself, so tagList and picOrigin need no flag, and
        // createStringArrayList returns null for them on the way back.
        dest.writeStringList(tagList)
        dest.writeString(categoryName)
        dest.writeString(releaseDate)
        // Outside any run block, size is the product's own size string.
        dest.writeString(size)
        dest.writeString(desc)
        purchaseLink?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, 0) }
        } ?: run {
            dest.writeInt(0)
        }
        // Boolean? needs up to two ints: true becomes 1, 1; false becomes 1, 0; null becomes a
        // single 0. This keeps false and null distinct after the round trip.
        userFavored?.run {
            dest.writeInt(1)
            dest.writeInt(if (this) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(productColor)
        dest.writeStringList(picOrigin)
        relatedProduct?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, 0) }
        } ?: run {
            dest.writeInt(0)
        }
        latestVersion?.run {
            dest.writeInt(1)
            dest.writeInt(latestVersion!!)
        } ?: run {
            dest.writeInt(0)
        }
    }

    /**
     * Each read becomes the next constructor argument, and Kotlin evaluates arguments left to
     * right, which keeps the reads aligned with the write order.
     */
    class ProductDetailCreator : Parcelable.Creator<ProductDetailBean> {
        override fun createFromParcel(parcel: Parcel): ProductDetailBean? {
            return ProductDetailBean(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    List(parcel.readInt()) {
                        ImageBean.CREATOR.createFromParcel(parcel)
                    }
                } else
                    null,
                if (parcel.readInt() != 0) {
                    List(parcel.readInt()) {
                        ImageBean.CREATOR.createFromParcel(parcel)
                    }
                } else
                    null,
                if (parcel.readInt() != 0) {
                    List(parcel.readInt()) {
                        RewardInfo.CREATOR.createFromParcel(parcel)
                    }
                } else
                    null,
                if (parcel.readInt() != 0)
                    ProductPrice.CREATOR.createFromParcel(parcel)
                else
                    null,
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    List(parcel.readInt()) {
                        ExternalLink.CREATOR.createFromParcel(parcel)
                    }
                } else
                    null,
                if (parcel.readInt() != 0)
                    parcel.readInt() != 0
                else
                    null,
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) {
                    List(parcel.readInt()) {
                        RelatedProduct.CREATOR.createFromParcel(parcel)
                    }
                } else
                    null,
                if (parcel.readInt() != 0)
                    parcel.readInt()
                else
                    null
            )
        }

        override fun newArray(size: Int): Array<ProductDetailBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailBean> = ProductDetailCreator()
    }

}

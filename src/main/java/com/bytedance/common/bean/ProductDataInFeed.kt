/*
 * Holds a product summary embedded in a feed item, parsed by Gson and passed through a Parcel.
 * Every field may be null. The two Long fields and coverImage are each preceded by an int flag, 1
 * when present and 0 when null, while the strings rely on the parcel's own null handling. The
 * constructor must read flags and values in exactly the order writeToParcel writes them.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProductDataInFeed(
    @SerializedName("id")
    val productId: Long? = 0,
    @SerializedName("name")
    val productName: String? = null,
    @SerializedName("score")
    val productScore: String? = null,
    @SerializedName("brand_name")
    val brandName: String? = null,
    @SerializedName("brand_id")
    val brandId: Long? = null,
    @SerializedName("cover_image")
    var coverImage: ImageBean? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() == 0) {
            null
        } else {
            ImageBean.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (productId != null) {
            parcel.writeInt(1)
            parcel.writeLong(productId);
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(productName)
        parcel.writeString(productScore)
        parcel.writeString(brandName)
        if (brandId != null) {
            parcel.writeInt(1)
            parcel.writeLong(brandId);
        } else {
            parcel.writeInt(0)
        }
        // The nested image writes itself after its flag, and its CREATOR reads it back only when
        // that flag is non-zero.
        coverImage?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDataInFeed> {
        override fun createFromParcel(parcel: Parcel): ProductDataInFeed {
            return ProductDataInFeed(parcel)
        }

        override fun newArray(size: Int): Array<ProductDataInFeed?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Carries a product's three price strings from JSON and across Parcels. writeToParcel and
 * ProductPriceCreator handle them in the same order: before tax, after tax, sale price.
 */
package com.bytedance.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductPrice(
    @SerializedName("price_before_tax")
    var priceBeforeTax: String? = null,
    @SerializedName("price_after_tax")
    var priceAfterTax: String? = null,
    @SerializedName("sale_price")
    var salePrice: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Strings go through writeString, which accepts null, so no presence flags are needed, and
     * readString returns those nulls on the way back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(priceBeforeTax)
        dest.writeString(priceAfterTax)
        dest.writeString(salePrice)
    }

    class ProductPriceCreator : Parcelable.Creator<ProductPrice> {
        override fun createFromParcel(parcel: Parcel): ProductPrice? {
            return ProductPrice(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductPrice?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPrice> = ProductPriceCreator()
    }

}

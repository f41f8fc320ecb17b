/*
 * Gson-mapped description of one rechargeable diamond package: the purchase id, prices, diamond
 * counts, bonus diamonds, coupon and description, all read from JSON keys. It satisfies Unique by
 * reporting diamondId as its id. Equality and hashing are value-based over every serialized field,
 * so two beans parsed from identical JSON compare equal and can be used in sets or as map keys.
 */
package unnamed

import com.bytedance.common.bean.base.Unique
import com.google.gson.annotations.SerializedName

class DiamondBean : Unique {
    /**
     * 充值的钻石id
     */
    @SerializedName("id")
    var diamondId: Long = 0L

    /**
     * Unique's id is the JSON "id" value, so the same package keeps its identity when the list is
     * reloaded.
     */
    override val id: Long
        get() = diamondId

    @SerializedName(value = "iap_id")
    var iapId: String? = null

    @SerializedName(value = "price")
    var price: Int? = null

    @SerializedName(value = "exchange_price")
    var exchangePrice: Int? = null

    @SerializedName(value = "diamond_count_rate")
    var diamondCountRate: Float? = null

    /**
     * 钻石数量（随赠钻石）
     */
    @SerializedName(value = "giving_count")
    var givingCount: Int? = null

    @SerializedName(value = "describe")
    var describe: String? = null

    @SerializedName(value = "currency_price")
    var currencyPrice: List<Any>? = null

    @SerializedName(value = "coupon_id")
    var couponId: String? = null

    @SerializedName(value = "discount_price")
    var discountPrice: Int? = null

    /**
     * 购买钻石数量
     */
    @SerializedName(value = "diamond_count")
    var diamondCount: Int = 0

    override fun toString(): String {
        return "DiamondBean(diamondId=$diamondId, iapId=$iapId, price=$price" +
                ", exchangePrice=$exchangePrice, diamondCountRate=$diamondCountRate, givingCount=$givingCount" +
                ", describe=$describe, currencyPrice=$currencyPrice, couponId=$couponId, discountPrice=$discountPrice" +
                ", diamondCount=$diamondCount)"
    }

    /**
     * Beans are equal only when all eleven serialized fields match. currencyPrice uses List
     * equality, so the same elements in a different order make the beans unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DiamondBean) return false

        if (diamondId != other.diamondId
            || iapId != other.iapId
            || price != other.price
            || exchangePrice != other.exchangePrice
            || diamondCountRate != other.diamondCountRate
            || givingCount != other.givingCount
            || describe != other.describe
            || currencyPrice != other.currencyPrice
            || couponId != other.couponId
            || discountPrice != other.discountPrice
            || diamondCount != other.diamondCount
        ) {
            return false
        }

        return true
    }

    /**
     * Folds the same fields that equals checks, multiplying by 31 at each step and using 0 for a
     * null field, so equal beans always hash alike. For example, diamondId 5 with every other
     * field null or 0 gives 5 times 31 to the tenth power, wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = diamondId.hashCode()

        result = 31 * result + (iapId?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (exchangePrice?.hashCode() ?: 0)
        result = 31 * result + (diamondCountRate?.hashCode() ?: 0)
        result = 31 * result + (givingCount?.hashCode() ?: 0)
        result = 31 * result + (describe?.hashCode() ?: 0)
        result = 31 * result + (currencyPrice?.hashCode() ?: 0)
        result = 31 * result + (couponId?.hashCode() ?: 0)
        result = 31 * result + (discountPrice?.hashCode() ?: 0)
        result = 31 * result + diamondCount

        return result
    }
}

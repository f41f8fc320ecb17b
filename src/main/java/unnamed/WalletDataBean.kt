/*
 * Gson holder for a diamonds list and a wallet read from "my_wallet"; both are null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class WalletDataBean(
    @SerializedName("diamonds") val diamonds: List<DiamondBean>?,
    @SerializedName("my_wallet")
    val walletBean: WalletBean?) {
}

package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The answer of the wallet query: the wallet and the diamond packages under "data".
 */
class WalletInfoResponse(@SerializedName("data") val data: WalletDataBean)

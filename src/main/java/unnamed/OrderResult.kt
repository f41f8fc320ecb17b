/*
 * Gson model whose JSON data field holds the order status, possibly null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OrderResult(@SerializedName("data") val orderStatus: OrderStatus?)

/*
 * Gson model holding one integer order status read from "status".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OrderStatus(@SerializedName("status") val status: Int)

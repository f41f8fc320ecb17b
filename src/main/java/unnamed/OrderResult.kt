package unnamed

/**
 * orderStatus comes from the "data" key and is null when that key is absent.
 */
data class OrderResult(@SerializedKey("data") val orderStatus: OrderStatus?)

package unnamed

/**
 * Holds only the raw numeric "status" field from the JSON.
 */
data class OrderStatus(@SerializedName("status") val status: Int)

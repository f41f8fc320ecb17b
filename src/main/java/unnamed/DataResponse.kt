package unnamed

/**
 * Holds the boolean under the "data" key. Defaults to null.
 */
class DataResponse {
    @JsonKey("data")
    val data: Boolean? = null
}

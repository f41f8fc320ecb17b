package unnamed

/**
 * Maps the JSON field "id". It is nullable, so callers must handle null.
 */
data class BlockWordAddResponse(
    @field:JsonField("id") val id: Int?
)

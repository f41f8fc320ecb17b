package unnamed

/**
 * Maps the "id" and "text" JSON fields; defaults are 0 and empty.
 */
class IdTextItem {
    @JsonField("id")
    private var id: Long = 0

    @JsonField("text")
    private var text = ""
}

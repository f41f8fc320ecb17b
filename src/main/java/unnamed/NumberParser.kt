package unnamed

/**
 * Number parsing that gives null for null or non-numeric text instead of throwing.
 */
object NumberParser {

    @JvmStatic
    fun toLongOrNull(text: String?): Long? = text?.toLongOrNull()

    @JvmStatic
    fun parseLongOrNull(text: String?): Long? = toLongOrNull(text)

    @JvmStatic
    fun parseInt(text: String?): Int? = text?.toIntOrNull()
}

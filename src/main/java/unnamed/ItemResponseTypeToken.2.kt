package unnamed

/**
 * Subclassing keeps the ItemResponse<String> type argument at runtime so Gson can parse it.
 */
internal class ItemResponseTypeToken : TypeToken<ItemResponse<String>>()

package unnamed

/**
 * Posted when a comment detail page has loaded (success) or failed to load a page; refresh tells
 * whether it was the first page.
 */
class ListLoadedEvent(val success: Boolean, val refresh: Boolean)

package unnamed

import android.content.Intent

/**
 * The action event fields read from the intent of the page the action came from.
 */
class DefaultActionParams(intent: Intent?) : FeedActionParams(intent ?: Intent())

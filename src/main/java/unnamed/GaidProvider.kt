package unnamed

import android.content.Context

/**
 * The Google advertising id and its limit-ad-tracking flag. They come from Play services, which
 * this build does not have, so there is none.
 */
object GaidProvider {
    fun get(context: Context): Pair<String, Boolean>? = null
}

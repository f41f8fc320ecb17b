/*
 * Tab kinds, each pairing a title string resource with its API path segment.
 */
package unnamed

import com.bytedance.buzzvideo.feed.api.R

enum class ListTabType(
    val titleResId: Int,
    val apiPath: String
) {
    HISTORY(R.string.title_history, "history"),
    FAVOR(R.string.title_favorite, "favorites"),
    LIKE(R.string.title_likes, "liked");
}

package unnamed

import java.util.regex.Pattern

/**
 * The url patterns of the live part's pages, as LiveApi.getLivePatterns hands them out; empty
 * until the live part sets them.
 */
object LivePatternHolder {
    @JvmStatic
    var patterns: List<Pattern> = emptyList()
}

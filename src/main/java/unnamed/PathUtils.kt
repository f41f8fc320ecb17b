package unnamed

import java.io.File

object PathUtils {
    /**
     * The path of root with each non-empty segment appended in turn.
     */
    fun buildPath(root: File, vararg segments: String): String =
        segments.filter { it.isNotEmpty() }.fold(root) { dir, segment -> File(dir, segment) }.path
}

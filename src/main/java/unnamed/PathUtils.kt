package unnamed

import android.net.Uri
import java.io.File

object PathUtils {
    /**
     * The path of root with each non-empty segment appended in turn.
     */
    fun buildPath(root: File, vararg segments: String): String =
        segments.filter { it.isNotEmpty() }.fold(root) { dir, segment -> File(dir, segment) }.path

    /**
     * A path as a Uri: a file's for an absolute path, else the path parsed as a Uri.
     */
    @JvmStatic
    fun parse(path: String): Uri = if (path.startsWith("/")) Uri.fromFile(File(path)) else Uri.parse(path)
}

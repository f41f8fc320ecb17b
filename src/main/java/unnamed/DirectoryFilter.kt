package unnamed

import java.io.File
import java.io.FilenameFilter

/**
 * Accepts only subdirectories, so plain files beside channels are skipped.
 */
object DirectoryFilter : FilenameFilter {
    override fun accept(dir: File?, name: String?): Boolean {
        // dir is the parent being listed; the entry itself is dir/name
        return dir != null && name != null && File(dir, name).isDirectory
    }
}

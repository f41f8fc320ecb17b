// Stand-in for the crash SDK's (npth) file helper: the root directory its files go under, the app's
// private files directory, and the funnel log each crash's directory keeps.
package unnamed;

import android.content.Context;

import java.io.File;

public final class FileUtils3 {
    private FileUtils3() {
    }

    public static File getRootDir(Context context) {
        return context.getFilesDir();
    }

    /** The funnel log a crash's directory keeps; a file given is the log itself. */
    public static File resolveLogFile(File crashDir) {
        return crashDir.isDirectory() ? new File(crashDir, "funnel.txt") : crashDir;
    }
}

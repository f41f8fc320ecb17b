// Stand-in for the crash SDK's (npth) file resolver: the logcat dump it keeps for a process, under
// its files' root.
package unnamed;

import java.io.File;

public final class FileResolver {
    private FileResolver() {
    }

    public static File resolve(String processName) {
        return new File(FileUtils3.getRootDir(AppInfo5.getContext()), "npth/logcat/" + processName);
    }
}

package unnamed;

import java.io.File;

/**
 * Files of the device benchmark's runs.
 */
public final class BenchmarkReporter {
    private BenchmarkReporter() {
    }

    /** Deletes a benchmark resource; a path that was never set is skipped. */
    public static void delete(String path) {
        if (path != null) {
            FileUtils.delete(new File(path));
        }
    }
}

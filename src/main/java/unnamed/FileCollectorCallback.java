/*
 * Collects every file reported to onFileAdded into the shared ZipEntryLoadTask's zipEntries,
 * failed ones included, and clears its finished flag when any file reports failure; nothing here
 * sets it back to true.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class FileCollectorCallback implements NativeLibraryExtractor {
    public final ZipEntryLoadTask collector;

    public FileCollectorCallback(final ZipEntryLoadTask collector) {
        this.collector = collector;
    }

    @Override
    public final void onFileAdded(final NativeLibraryEntry nativeLibraryEntry, final File file, final boolean success) throws IOException {
        this.collector.zipEntries.add(file);
        if (!success) {
            this.collector.finished.set(false);
        }
    }
}

/*
 * Forwards each zip entry set to a static scan on the scanner, together with the split info and a
 * callback built from this task.
 */
package unnamed;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipFile;

public final class ZipEntryLoadTask implements ZipEntryConsumer {
    public final ZipEntryScanner loader;
    public final SplitInfo sink;
    public final java.util.Set zipEntries;
    public final AtomicBoolean finished;

    public ZipEntryLoadTask(ZipEntryScanner loader, SplitInfo splitInfo, java.util.Set set, AtomicBoolean atomicBoolean) {
        this.loader = loader;
        this.sink = splitInfo;
        this.zipEntries = set;
        this.finished = atomicBoolean;
    }

    @Override
    public final void consume(ZipFile zipFile, Set<ZipEntryInfo> set) throws IOException {
        // The zipFile argument is not used here. The callback receives this task, which also holds
        // the entry set and the finished flag.
        ZipEntryScanner scanner = this.loader;
        ZipEntryScanner.scan(scanner, this.sink, set, new FileCollectorCallback(this));
    }
}

/*
 * Calls ZipEntryScanner.scanEntries with the stored scanner and options for each zip file and its
 * entries. The result is merged into a set given at construction, so repeated collect calls build
 * up one set.
 */
package unnamed;

import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipFile;

/**
 * Adds what the scanner picks from a zip file's entries to a shared set.
 */
public final class ZipEntryCollector implements ZipEntryConsumer {

  public final ZipEntryScanner scanner;
  public final Set<NativeLibraryEntry> collected;
  public final SplitInfo options;

  public ZipEntryCollector(
      ZipEntryScanner scanner, Set<NativeLibraryEntry> collected, SplitInfo options) {
    this.scanner = scanner;
    this.collected = collected;
    this.options = options;
  }

  @Override
  public final void collect(ZipFile zipFile, Set<NativeLibraryEntry> entries) throws IOException {
    // The set's equality rules drop duplicates; if scanning throws, nothing from this call is
    // added, and earlier additions remain.
    collected.addAll(ZipEntryScanner.scanEntries(scanner, entries, options, zipFile));
  }
}

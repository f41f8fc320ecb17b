/*
 * FileLoader for an archive file whose entry hooks resolve the entry name against the working
 * directory, not the given destination or archive. checkEntry then returns false, while openEntry
 * logs that canonical path at debug level and returns null.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ArchiveFileLoader extends FileLoader {
    public ArchiveFileLoader(File archiveFile) {
        super(archiveFile);
    }

    @Override
    public boolean checkEntry(File destinationDir, String entryName) throws IOException {
        File dir = new File(entryName);
        String canonicalDirPath = dir.getCanonicalPath();

        return false;
    }

    @Override
    public InputStream openEntry(File archiveFile, String entryName) throws IOException {
        File dir = new File(entryName);
        String canonicalDirPath = dir.getCanonicalPath();

        GeckoLogger.debug("gecko-debug-tag", "MyArchiveFileLoader, file:", canonicalDirPath);

        return null;
    }
}

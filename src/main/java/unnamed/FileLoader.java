package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * A loader of the entries of one archive file: each kind of archive checks and opens its entries.
 */
public abstract class FileLoader {
    public final File archiveFile;

    public FileLoader(File archiveFile) {
        this.archiveFile = archiveFile;
    }

    public abstract boolean checkEntry(File destinationDir, String entryName) throws IOException;

    public abstract InputStream openEntry(File archiveFile, String entryName) throws IOException;
}

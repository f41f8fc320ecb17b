/*
 * Copies one native library of a split from its zip entry into a target file, recording each
 * target in a caller-supplied set; the copy runs only when update is false.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.zip.ZipFile;

/**
 * Default native library extractor
 */
public final class SplitNativeLibraryExtractor implements NativeLibraryExtractor {
    public final Set extractedFiles;
    public final SplitInfo splitInfo;
    public final ZipFile apkFile;

    public SplitNativeLibraryExtractor(Set extractedFiles, SplitInfo splitInfo, ZipFile apkFile) {
        this.extractedFiles = extractedFiles;
        this.splitInfo = splitInfo;
        this.apkFile = apkFile;
    }

    @Override
    public final void extract(NativeLibraryEntry entry, File to, boolean update) throws IOException {
        // The target is recorded even when update is true and nothing is copied, so the set holds
        // every file passed in.
        extractedFiles.add(to);
        if (!update) {
            Log.i(
                    "SplitCompat",
                    String.format(
                            "NativeLibraryExtractor: split '%s' has native library '%s' that does not exist; "
                                    + "extracting from '%s!%s' to '%s'",
                            splitInfo.getSplitId(),
                            entry.libraryName,
                            splitInfo.getSplitFile().getAbsolutePath(),
                            entry.zipEntry.getName(),
                            to.getAbsolutePath()));
            // read for its side effect of loading the class
            int sentinel = SplitFileCopier.sentinel;
            // Copies in 4096-byte chunks until read returns -1 at end of stream. FileOutputStream
            // creates or overwrites the target, and try-with-resources closes both streams even if
            // a read or write throws.
            byte[] buffer = new byte[4096];
            try (InputStream inputStream = apkFile.getInputStream(entry.zipEntry)) {
                try (FileOutputStream stream = new FileOutputStream(to)) {
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        stream.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}

/*
 * Extracts archive entries into an output directory in one of three ways: a ZipFile over a file, a
 * ZipInputStream over a file, or a ZipInputStream over a caller's stream. Each way first
 * canonicalizes the output root. For every entry it then skips ignored names, requires a top
 * folder named by channel, rejects any target that leaves the root, and copies file contents
 * through StreamCopyUtils. An empty copy raises a debug log and an EventReporter event rather than
 * an exception. When no entries come out, the two stream-based ways re-check the leading bytes to
 * choose between two error messages.
 */
package unnamed;

import com.bytedance.geckox.statistic.model.EventMessageModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ZipArchiveUtils {
    /**
     * isZipFile and isZipStream accept input whose first four bytes equal this array or
     * END_OF_CENTRAL_DIR_SIGNATURE.
     */
    public static byte[] LOCAL_FILE_HEADER_SIGNATURE = {80, 75, 3, 4};
    public static byte[] END_OF_CENTRAL_DIR_SIGNATURE = {80, 75, 5, 6};

    /**
     * Entries matched here skip the channel-folder and traversal checks and are never extracted.
     * The first test is a prefix, so anything under that top folder matches. The second is exact,
     * so only a root-level entry of that name matches, not one nested under the channel folder.
     */
    public static boolean isIgnoredEntry(String entryName) {
        return entryName.startsWith("__MACOSX/") || entryName.equals(".DS_Store");
    }

    /**
     * Returns false without throwing for null, missing or directory files. A single read call that
     * yields fewer than four bytes also gives false, while other I/O failures on open or read
     * propagate.
     */
    public static boolean isZipFile(File zipFile) throws Exception {
        if (zipFile == null || !zipFile.exists() || zipFile.isDirectory()) {
            return false;
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(zipFile);
            byte[] signature = new byte[4];
            if (fileInputStream.read(signature, 0, 4) != 4) {
                return false;
            }
            return Arrays.equals(LOCAL_FILE_HEADER_SIGNATURE, signature) || Arrays.equals(END_OF_CENTRAL_DIR_SIGNATURE, signature);
        } finally {
            // Closes the stream on every path, the early false return included.
            IoUtils.closeQuietly(fileInputStream);
        }
    }

    /**
     * Consumes up to four bytes and then closes the given stream in every case, so the caller
     * can't read from it afterwards. As in isZipFile, a short read gives false.
     */
    public static boolean isZipStream(InputStream inputStream) throws Exception {
        try {
            byte[] signature = new byte[4];
            if (inputStream.read(signature, 0, 4) != 4) {
                return false;
            }
            return Arrays.equals(LOCAL_FILE_HEADER_SIGNATURE, signature) || Arrays.equals(END_OF_CENTRAL_DIR_SIGNATURE, signature);
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }

    /**
     * Uses random-access ZipFile. Entries are checked one at a time as they are written, so a
     * failure midway leaves earlier files in place. The one exception is a failed channel-folder
     * check, which first deletes the whole output root.
     */
    public static void unzipWithZipFile(File zipFile, String outputDir, String channel) throws Exception {
        GeckoLogger.debug("gecko-debug-tag", "file+ZipFile unzip,dir:" + outputDir + ",channel:" + channel);
        ZipFile zip = null;
        try {
            // Canonicalizing the root lets the prefix tests below compare like with like, since
            // each target is canonicalized as well.
            String outRoot = new File(outputDir).getCanonicalPath();
            // If opening the archive throws, zip is still null, so the finally skips close.
            zip = new ZipFile(zipFile);
            boolean channelMatch = false;
            // Declared outside the loop and reassigned for each file entry; the inner finally
            // closes it after each copy.
            InputStream inputStream = null;
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                if (!isIgnoredEntry(entryName)) {
                    // Example with channel "abc": "abc/a.js" passes, while "a.js" or "xyz/a.js"
                    // removes everything under outRoot and aborts. The prefix is built with
                    // File.separator.
                    if (!entryName.startsWith(channel + File.separator)) {
                        FileUtils.deleteRecursively(new File(outRoot));
                        throw new RuntimeException("the zip package outermost folder is not named by channel channel:" + channel);
                    }
                    if (entry.isDirectory()) {
                        File outDir = new File(outRoot, entryName);
                        // Appending the separator stops a sibling such as /data/outX from passing
                        // for root /data/out. Example: with root /data/out, entry "abc/../../x/"
                        // canonicalizes to /data/x and is rejected. Unlike the channel failure,
                        // nothing is deleted here.
                        if (!outDir.getCanonicalPath().startsWith(outRoot + File.separator)) {
                            throw new RuntimeException("directory traversal, dir:" + entryName + ", channel:" + channel);
                        }
                        outDir.mkdirs();
                    } else {
                        // The target is canonicalized before the check, so ".." segments and
                        // symbolic links are resolved. The same canonical path is then used for
                        // writing.
                        String outPath = new File(outRoot, entryName).getCanonicalPath();
                        if (!outPath.startsWith(outRoot + File.separator)) {
                            throw new RuntimeException("directory traversal, file name:" + entryName);
                        }
                        File outFile = new File(outPath);
                        // Creates any missing parent folders, because an archive may omit
                        // directory entries or list them after their files.
                        outFile.getParentFile().mkdirs();
                        FileOutputStream outputStream = null;
                        try {
                            inputStream = zip.getInputStream(entry);
                            outputStream = new FileOutputStream(outFile);
                            long streamLength = StreamCopyUtils.copy(inputStream, outputStream);
                            long entrySize = entry.getSize();
                            // -1 marks a file that is missing after the copy, which sends it into
                            // the warning branch below.
                            long fileLength = outFile.exists() ? outFile.length() : -1;
                            // Any zero here only reports, and extraction carries on, so a
                            // legitimately empty entry also reports. An entry size of -1 (unknown)
                            // does not trigger this by itself.
                            if (entrySize == 0 || streamLength == 0 || fileLength <= 0) {
                                // Gathers the entry name, the three sizes, the process and thread
                                // ids and the remaining space, to diagnose the empty result.
                                String reason = "channel:" + channel + ",file :" + entryName + ",entry size:" + entrySize + ",local file size:" + fileLength + ",stream size:" + streamLength + ",pid:" + DeviceUtils.getPid() + ",thread id:" + Thread.currentThread().getId() + ",space left:" + DeviceUtils.getSpaceLeft();
                                GeckoLogger.debug("gecko-debug-tag", "file+ZipFile unzip size 0 warning", reason);
                                EventMessageModel message = new EventMessageModel();
                                message.setEventType(3);
                                message.setSubType(31);
                                message.setErrMsg("unzip size 0 warning," + reason);
                                message.setExtra("file+ZipFile");
                                EventReporter.report(message);
                            }
                        } finally {
                            IoUtils.closeQuietly(inputStream);
                            IoUtils.closeQuietly(outputStream);
                        }
                    }
                }
                // Set after every entry, ignored ones included, so it stays false only when the
                // archive lists no entries at all.
                channelMatch = true;
            }
            // Unlike the two stream-based methods, there is no signature re-check here before
            // throwing.
            if (!channelMatch) {
                throw new RuntimeException("unzip file: channel:" + channel);
            }
        } finally {
            if (zip != null) {
                zip.close();
            }
        }
    }

    /**
     * Applies the same checks as unzipWithZipFile but reads entries in stream order, which can
     * leave sizes unknown when an entry's header is read.
     */
    public static void unzipWithZipInputStream(File zipFile, String outputDir, String channel) throws Exception {
        GeckoLogger.debug("gecko-debug-tag", "file+ZipInputStream unzip,dir:" + outputDir + ",channel:" + channel);
        boolean channelMatch = false;
        ZipInputStream zipInputStream = null;
        try {
            String outRoot = new File(outputDir).getCanonicalPath();
            // The FileInputStream belongs to the ZipInputStream and is closed with it in the outer
            // finally.
            zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
            ZipEntry entry = null;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                String entryName = entry.getName();
                if (!isIgnoredEntry(entryName)) {
                    if (!entryName.startsWith(channel + File.separator)) {
                        FileUtils.deleteRecursively(new File(outRoot));
                        throw new RuntimeException("the zip package outermost folder is not named by channel, file:" + zipFile.getName() + " channel:" + channel);
                    }
                    if (entry.isDirectory()) {
                        File outDir = new File(outRoot, entryName);
                        if (!outDir.getCanonicalPath().startsWith(outRoot + File.separator)) {
                            throw new RuntimeException("directory traversal, dir:" + entryName + ", file:" + zipFile.getAbsolutePath());
                        }
                        outDir.mkdirs();
                    } else {
                        String outPath = new File(outRoot, entryName).getCanonicalPath();
                        if (!outPath.startsWith(outRoot + File.separator)) {
                            throw new RuntimeException("directory traversal, file name:" + entryName + ", file:" + zipFile.getAbsolutePath());
                        }
                        File outFile = new File(outPath);
                        outFile.getParentFile().mkdirs();
                        FileOutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(outFile);
                            // Copies from the ZipInputStream itself, which yields only the current
                            // entry's data. Only the output stream is closed in the inner finally,
                            // because closing the zip stream would end iteration.
                            long streamLength = StreamCopyUtils.copy(zipInputStream, outputStream);
                            // Read after the copy has consumed the entry's data.
                            long entrySize = entry.getSize();
                            long fileLength = outFile.exists() ? outFile.length() : -1;
                            if (entrySize == 0 || streamLength == 0 || fileLength <= 0) {
                                String reason = "channel:" + channel + ",file :" + entryName + ",entry size:" + entrySize + ",local file size:" + fileLength + ",stream size:" + streamLength + ",pid:" + DeviceUtils.getPid() + ",thread id:" + Thread.currentThread().getId() + ",space left:" + DeviceUtils.getSpaceLeft();
                                GeckoLogger.debug("gecko-debug-tag", "file+ZipInputStream unzip size 0 warning", reason);
                                EventMessageModel message = new EventMessageModel();
                                message.setEventType(3);
                                message.setSubType(31);
                                message.setErrMsg("unzip size 0 warning," + reason);
                                message.setExtra("file+ZipInputStream");
                                EventReporter.report(message);
                            }
                        } finally {
                            IoUtils.closeQuietly(outputStream);
                        }
                    }
                }
                channelMatch = true;
            }
            if (!channelMatch) {
                // No entries is ambiguous, so isZipFile reopens the file and checks its leading
                // bytes. This tells a non-archive apart from an archive without entries, and both
                // cases throw.
                if (!ZipArchiveUtils.isZipFile(zipFile)) {
                    throw new RuntimeException("not zip file，file:" + zipFile.getName() + " channel:" + channel);
                }
                throw new RuntimeException("unzip file:" + zipFile.getName() + " channel:" + channel);
            }
        } finally {
            IoUtils.closeQuietly(zipInputStream);
        }
    }

    /**
     * Applies the same checks as unzipWithZipInputStream to a stream the caller supplies. Closing
     * the ZipInputStream in the finally also closes that stream.
     */
    public static void unzipFromStream(InputStream inputStream, String outputDir, String channel) throws Exception {
        GeckoLogger.debug("gecko-debug-tag", "mmap+ZipInputStream unzip,dir:" + outputDir + ",channel:" + channel);
        boolean channelMatch = false;
        ZipInputStream zipInputStream = null;
        try {
            String outRoot = new File(outputDir).getCanonicalPath();
            // The stream is not wrapped or buffered here, so the reset below works only if the
            // caller's stream supports mark and reset.
            zipInputStream = new ZipInputStream(inputStream);
            ZipEntry entry = null;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                String entryName = entry.getName();
                if (!isIgnoredEntry(entryName)) {
                    if (!entryName.startsWith(channel + File.separator)) {
                        FileUtils.deleteRecursively(new File(outRoot));
                        throw new RuntimeException("the zip package outermost folder is not named by channel channel:" + channel);
                    }
                    if (entry.isDirectory()) {
                        File outDir = new File(outRoot, entryName);
                        if (!outDir.getCanonicalPath().startsWith(outRoot + File.separator)) {
                            throw new RuntimeException("directory traversal, dir:" + entryName + ", channel:" + channel);
                        }
                        outDir.mkdirs();
                    } else {
                        String outPath = new File(outRoot, entryName).getCanonicalPath();
                        if (!outPath.startsWith(outRoot + File.separator)) {
                            throw new RuntimeException("directory traversal, file name:" + entryName);
                        }
                        File outFile = new File(outPath);
                        outFile.getParentFile().mkdirs();
                        FileOutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(outFile);
                            // The copy stops at the end of the current entry, and getNextEntry
                            // then moves on to the next header.
                            long streamLength = StreamCopyUtils.copy(zipInputStream, outputStream);
                            long entrySize = entry.getSize();
                            long fileLength = outFile.exists() ? outFile.length() : -1;
                            if (entrySize == 0 || streamLength == 0 || fileLength <= 0) {
                                String reason = "channel:" + channel + ",file :" + entryName + ",entry size:" + entrySize + ",local file size:" + fileLength + ",stream size:" + streamLength + ",pid:" + DeviceUtils.getPid() + ",thread id:" + Thread.currentThread().getId() + ",space left:" + DeviceUtils.getSpaceLeft();
                                GeckoLogger.debug("gecko-debug-tag", "mmap+ZipInputStream unzip size 0 warning", reason);
                                EventMessageModel message = new EventMessageModel();
                                message.setEventType(3);
                                message.setSubType(31);
                                message.setErrMsg("unzip size 0 warning," + reason);
                                message.setExtra("mmap+ZipInputStream");
                                EventReporter.report(message);
                            }
                        } finally {
                            IoUtils.closeQuietly(outputStream);
                        }
                    }
                }
                channelMatch = true;
            }
            if (!channelMatch) {
                // Rewinds to a mark the caller must already have set. isZipStream then reads the
                // leading bytes and closes the stream before either exception is thrown.
                inputStream.reset();
                if (!ZipArchiveUtils.isZipStream(inputStream)) {
                    throw new RuntimeException("not zip file  channel:" + channel);
                }
                // Reached when the leading bytes match a signature but the stream produced no
                // entries.
                throw new RuntimeException("unzip file: channel:" + channel);
            }
        } finally {
            IoUtils.closeQuietly(zipInputStream);
        }
    }
}

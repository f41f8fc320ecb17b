/*
 * Copies a named native library out of the app's APK files into a given file, trying the base APK
 * first and then, on Lollipop and later, each split APK in turn. extractFromApk makes one attempt:
 * it finds the entry for the device's primary ABI, streams it into the target file and marks it
 * executable, reporting failure as a message rather than an exception. extractLibrary chains these
 * attempts and stops at the first that returns null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibraryExtractor2 {
    static {
        new ArrayList<>();
    }

    /**
     * Copies the native library out of the given APK; returns null on success, else an error message.
     */
    public static String extractFromApk(String apkPath, String libraryName, File file) {
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
            String abi = Build.CPU_ABI;
            // System.mapLibraryName turns the bare name into the platform file name, so "foo"
            // becomes "libfoo.so" on Android.
            ZipEntry entry = zipFile.getEntry("lib/" + abi + "/" + System.mapLibraryName(libraryName));
            if (entry == null) {
                // fall back to the ABI name cut at its first '-'
                int indexOf = abi.indexOf(45);
                // For example, "armeabi-v7a" falls back to "armeabi"; a name with no '-' (or one
                // starting with '-') is used whole, so the second lookup repeats the first.
                String entryPath = "lib/" + abi.substring(0, indexOf <= 0 ? abi.length() : indexOf) + "/" + System.mapLibraryName(libraryName);
                entry = zipFile.getEntry(entryPath);
                if (entry == null) {
                    return "Library entry not found:" + entryPath;
                }
            }
            // Creating the file is harmless if it already exists, since FileOutputStream then
            // truncates it before the copy.
            file.createNewFile();
            inputStream = zipFile.getInputStream(entry);
            fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read reports the end of the stream.
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // 0755
            IoUtils.chmod(file.getAbsolutePath(), 493);
            return null;
        } catch (Throwable th) {
            // Any Throwable is returned as its message (or its description when it has none)
            // instead of being thrown.
            String message = th.getMessage();
            return message != null ? message : th.toString();
        } finally {
            // Closed in reverse order of opening; any of them can still be null when the failure
            // came earlier.
            IoUtils.closeStream(fileOutputStream);
            IoUtils.closeStream(inputStream);
            IoUtils.closeZipFile(zipFile);
        }
    }

    @Nullable
    public static String extractLibrary(Context context, String libraryName, File file) {
        // Returns null once any APK yields the library, otherwise the error message from the last
        // attempt made.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String extractFromApk = extractFromApk(applicationInfo.sourceDir, libraryName, file);
        if (extractFromApk == null) {
            return null;
        }
        // splitSourceDirs exists only from API 21, so older devices get only the base APK's
        // result.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return extractFromApk;
        }
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs == null) {
            return extractFromApk;
        }
        // Every split writes to the same target file, so a later attempt overwrites whatever an
        // earlier one left there.
        for (String splitApkPath : splitSourceDirs) {
            extractFromApk = extractFromApk(splitApkPath, libraryName, file);
            if (extractFromApk == null) {
                return null;
            }
        }
        return extractFromApk;
    }
}

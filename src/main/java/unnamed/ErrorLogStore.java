/*
 * Reads, writes and deletes JSON error logs as files in an "instrument" folder under the app
 * cache, which getDirectory creates on first use. Each operation looks the folder up again and
 * returns null or false, or does nothing, when the folder can't be made or the name is null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.facebook.FacebookSdk;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The files ErrorLogEntry keeps its error logs in: one JSON file each, in the app's cache
 * directory under "instrument".
 */
public final class ErrorLogStore {
    @Nullable
    public static File getDirectory() {
        File dir = new File(FacebookSdk.getApplicationContext().getCacheDir(), "instrument");
        // exists() is checked first because mkdirs returns false for a folder that is already
        // there.
        if (dir.exists() || dir.mkdirs()) {
            return dir;
        }
        return null;
    }

    /**
     * The file's JSON, or null when it is missing or unreadable; deleteOnError removes a file that
     * fails to read.
     */
    @Nullable
    public static JSONObject readJsonFile(String fileName, boolean deleteOnError) {
        File dir = getDirectory();
        if (dir == null || fileName == null) {
            return null;
        }
        File file = new File(dir, fileName);
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file's length. The loop reads until the buffer is full
            // or the stream ends, since one read may return fewer bytes.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Only the bytes actually read are decoded, so a file that shrank after length() still
            // parses what arrived.
            return new JSONObject(new String(bytes, 0, read, "UTF-8"));
        } catch (Exception e) {
            // A missing file, an I/O error or text that is not a JSON object all end here.
            if (deleteOnError) {
                deleteFile(fileName);
            }
            return null;
        }
    }

    public static void writeFile(String fileName, String content) {
        File dir = getDirectory();
        if (dir == null || fileName == null || content == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(content.getBytes("UTF-8"));
        } catch (Exception e) {
        }
    }

    public static boolean deleteFile(String fileName) {
        File dir = getDirectory();
        if (dir == null || fileName == null) {
            return false;
        }
        return new File(dir, fileName).delete();
    }
}

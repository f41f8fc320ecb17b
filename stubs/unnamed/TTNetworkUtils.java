// Stand-in for the ttnet SDK's network utilities: downloadFile fetches a url with OkHttp into
// directory/fileName (through a temporary file, so a failed download leaves nothing behind) and
// refuses a body longer than maxLength bytes.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class TTNetworkUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private TTNetworkUtils() {
    }

    /**
     * The arguments after fileName (request extras, headers, listeners of the SDK) are not used.
     */
    public static boolean downloadFile(int maxLength, String url, String directory, Object extraPath, String fileName,
            Object progressListener, Object headers, Object tag, Object requestContext, Object taskInfo, Object extra) throws Exception {
        File dir = new File(directory);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File target = new File(dir, fileName);
        File temp = new File(dir, fileName + ".tmp");
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            long total = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    total += read;
                    if (maxLength > 0 && total > maxLength) {
                        return false;
                    }
                    out.write(buffer, 0, read);
                }
            }
            return temp.renameTo(target);
        } finally {
            temp.delete();
        }
    }
}

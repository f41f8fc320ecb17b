// Stand-in for the downloader SDK's stream utility: closes each given stream, ignoring nulls and
// close failures.
package unnamed;

import java.io.Closeable;

public final class DownloadUtils {
    public static void closeAll(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }
}

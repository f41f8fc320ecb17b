/*
 * Groups two accessors, one for an Android Context and one for a Downloader.
 */
package unnamed;

import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.Downloader;

public class DownloadHost {
    public Context getContext() {
        throw null;
    }

    public Downloader getDownloader() {
        throw null;
    }
}

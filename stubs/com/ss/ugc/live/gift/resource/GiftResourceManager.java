// Stand-in for the maker's gift resource downloader SDK (com.ss.ugc.live.gift.resource): downloads
// an asset package with OkHttp (first url that answers) into the app's cache, named by its md5,
// unzips it when the request says so, and tells where the result lies.
package com.ss.ugc.live.gift.resource;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.AppContextProvider;
import unnamed.AssetInfo;
import unnamed.FileUtils;
import unnamed.StreamCopyUtils;
import unnamed.ZipUtils;

public class GiftResourceManager {
    private static GiftResourceManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final FileCacheProvider fileCacheProvider = new FileCacheProvider();

    public static synchronized GiftResourceManager getInstance() {
        if (instance == null) {
            instance = new GiftResourceManager();
        }
        return instance;
    }

    public FileCacheProvider getFileCacheProvider() {
        return fileCacheProvider;
    }

    public void download(AssetInfo info) {
        getResource(info, null);
    }

    public void getResource(final AssetInfo info, final GetResourceResult result) {
        if (isResourceDownloaded(info)) {
            if (result != null) {
                mainHandler.post(() -> result.onResult(info.id, getResourcePath(info)));
            }
            return;
        }
        executor.execute(() -> {
            try {
                fetch(info);
                if (result != null) {
                    mainHandler.post(() -> {
                        result.onProgress(100);
                        result.onResult(info.id, getResourcePath(info));
                    });
                }
            } catch (IOException e) {
                if (result != null) {
                    mainHandler.post(() -> result.onFailed(e));
                }
            }
        });
    }

    public boolean isResourceDownloaded(AssetInfo info) {
        return new File(getResourcePath(info)).exists();
    }

    /**
     * The unzipped directory for a package that is unzipped, else the downloaded file.
     */
    public String getResourcePath(AssetInfo info) {
        String path = fileCacheProvider.getFileCachePath(info);
        return info.unzip ? path + "_unzip" : path;
    }

    public void clear() {
        FileUtils.delete(new File(fileCacheProvider.getFileCacheRootPath()));
    }

    private void fetch(AssetInfo info) throws IOException {
        File target = new File(fileCacheProvider.getFileCachePath(info));
        target.getParentFile().mkdirs();
        IOException last = new IOException("no url for asset " + info.id);
        for (String url : info.urls) {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    last = new IOException("HTTP " + response.code() + " for " + url);
                    continue;
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                    StreamCopyUtils.copy(in, out);
                }
                if (info.unzip) {
                    ZipUtils.unzip(target.getPath(), getResourcePath(info));
                }
                return;
            } catch (IOException e) {
                last = e;
            }
        }
        throw last;
    }

    public static class FileCacheProvider {
        public String getFileCacheRootPath() {
            return new File(AppContextProvider.getContext().getCacheDir(), "gift_resource").getPath();
        }

        public String getFileCachePath(AssetInfo info) {
            return new File(getFileCacheRootPath(), info.id + "_" + info.md5).getPath();
        }
    }
}

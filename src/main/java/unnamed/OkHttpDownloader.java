/*
 * Adapts an OkHttp client to Picasso's Downloader interface. The constructors chain from a Context
 * to a cache directory and a size limit, then create a client with default timeouts and attach a
 * disk cache. load turns the cache policy into cache-control and runs the call synchronously, and
 * shutdown closes the cache.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.ResponseBody;
import com.squareup.picasso.Downloader;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class OkHttpDownloader implements Downloader {
  public final OkHttpClient client;

  public OkHttpDownloader(Context context) {
    this(StreamUtils.createDefaultCacheDir(context));
  }

  /** Create OkHttp downloader with the specified cache directory and a computed max size. */
  public OkHttpDownloader(File cacheDir) {
    this(cacheDir, StreamUtils.calculateDiskCacheSize(cacheDir));
  }

  /** Create OkHttp downloader with the specified cache directory and max size. */
  public OkHttpDownloader(final File cacheDir, final long maxSize) {
    this(createDefaultClient());
    // If the Cache cannot be created, the IOException is swallowed and the client works without a
    // disk cache.
    try {
      client.setCache(new Cache(cacheDir, maxSize));
    } catch (IOException ignored) {
    }
  }

  public static OkHttpClient createDefaultClient() {
    OkHttpClient client = new OkHttpClient();
    // The connect timeout is 15 seconds, and the read and write timeouts are 20 seconds each.
    client.setConnectTimeout(15000, TimeUnit.MILLISECONDS);
    client.setReadTimeout(20000, TimeUnit.MILLISECONDS);
    client.setWriteTimeout(20000, TimeUnit.MILLISECONDS);
    return client;
  }

  /**
   * Create new downloader that uses OkHttp.
   *
   * @param client The client to use.
   */
  public OkHttpDownloader(final OkHttpClient client) {
    this.client = client;
  }

  @Override
  public Downloader.Response load(Uri uri, int diskCachePolicy) throws IOException {
    CacheControl cacheControl = null;
    // A policy of 0 sends no cache-control, so OkHttp's normal caching applies. Otherwise,
    // offline-only forces a cached answer, and the read and write flags map to no-cache and
    // no-store.
    if (diskCachePolicy != 0) {
      if (DiskCachePolicy.isOfflineOnly(diskCachePolicy)) {
        cacheControl = CacheControl.FORCE_CACHE;
      } else {
        CacheControl.Builder builder = new CacheControl.Builder();
        if (!DiskCachePolicy.shouldReadFromDiskCache(diskCachePolicy)) {
          builder.noCache();
        }
        if (!DiskCachePolicy.shouldWriteToDiskCache(diskCachePolicy)) {
          builder.noStore();
        }
        cacheControl = builder.build();
      }
    }

    Request.Builder builder = new Request.Builder().url(uri.toString());
    if (cacheControl != null) {
      builder.cacheControl(cacheControl);
    }
    com.squareup.okhttp.Response response = client.newCall(builder.build()).execute();
    int responseCode = response.code();
    // Any code of 300 or more fails: the body is closed before the exception carries the code and
    // message.
    if (responseCode >= 300) {
      response.body().close();
      throw new Downloader.ResponseException(responseCode + " " + response.message(), diskCachePolicy, responseCode);
    }

    boolean fromCache = response.cacheResponse() != null;

    ResponseBody responseBody = response.body();
    // The caller owns the returned byte stream and must close it; contentLength is -1 when the
    // length is unknown.
    return new Downloader.Response(responseBody.byteStream(), fromCache, responseBody.contentLength());
  }

  @Override public void shutdown() {
    // The client may have no cache, for example when cache creation failed in the constructor, so
    // null is checked.
    Cache cache = client.getCache();
    if (cache != null) {
      try {
        cache.close();
      } catch (IOException ignored) {
      }
    }
  }
}

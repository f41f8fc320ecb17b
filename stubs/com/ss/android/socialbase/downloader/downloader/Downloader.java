// Stand-in for the downloader SDK: Downloader.with(context) builds a download that OkHttp runs on a
// background thread, writing savePath/name and telling the listener each state on the main thread;
// getInstance(context).cancel(id) stops one.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.HttpHeader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Downloader {
    private static final Downloader sInstance = new Downloader();
    private static final int ERROR_NETWORK = 1023;
    private static final int ERROR_HTTP = 1004;

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<Integer, Call> calls = new ConcurrentHashMap<>();

    public static Downloader getInstance(Context context) {
        return sInstance;
    }

    public static DownloadTask with(Context context) {
        return new DownloadTask(sInstance);
    }

    public void cancel(int id) {
        Call call = calls.remove(id);
        if (call != null) {
            call.cancel();
        }
    }

    int start(final DownloadTask task) {
        final DownloadInfo info = new DownloadInfo(nextId.getAndIncrement(), task.url, task.name, task.savePath);
        Request.Builder request = new Request.Builder().url(task.url);
        if (task.headers != null) {
            for (HttpHeader header : task.headers) {
                request.addHeader(header.getName(), header.getValue());
            }
        }
        final Call call = client.newCall(request.build());
        calls.put(info.getId(), call);
        final IDownloadListener listener = task.listener;
        post(listener, info, 0, null);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                post(listener, info, 1, null);
                try (Response response = call.execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new BaseException(ERROR_HTTP, "http " + response.code());
                    }
                    info.setTotalBytes(body.contentLength());
                    File dir = new File(task.savePath);
                    dir.mkdirs();
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, task.name))) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            info.setCurBytes(info.getCurBytes() + n);
                            post(listener, info, 2, null);
                        }
                    }
                    if (info.getTotalBytes() < 0) {
                        info.setTotalBytes(info.getCurBytes());
                    }
                    calls.remove(info.getId());
                    post(listener, info, 3, null);
                } catch (BaseException e) {
                    calls.remove(info.getId());
                    post(listener, info, 4, e);
                } catch (IOException e) {
                    calls.remove(info.getId());
                    post(listener, info, call.isCanceled() ? 5 : 4, new BaseException(ERROR_NETWORK, e));
                }
            }
        });
        return info.getId();
    }

    private void post(final IDownloadListener listener, final DownloadInfo info, final int state, final BaseException e) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case 0:
                        listener.onPrepare(info);
                        break;
                    case 1:
                        listener.onStart(info);
                        break;
                    case 2:
                        listener.onProgress(info);
                        break;
                    case 3:
                        listener.onSuccessed(info);
                        break;
                    case 4:
                        listener.onFailed(info, e);
                        break;
                    default:
                        listener.onCanceled(info);
                        break;
                }
            }
        });
    }

    public static class DownloadTask {
        private final Downloader downloader;
        private String url;
        private String name;
        private String savePath;
        private List<HttpHeader> headers;
        private IDownloadListener listener;

        DownloadTask(Downloader downloader) {
            this.downloader = downloader;
        }

        public DownloadTask url(String url) {
            this.url = url;
            return this;
        }

        public DownloadTask name(String name) {
            this.name = name;
            return this;
        }

        public DownloadTask savePath(String savePath) {
            this.savePath = savePath;
            return this;
        }

        public DownloadTask extraHeaders(List<HttpHeader> headers) {
            this.headers = headers;
            return this;
        }

        public DownloadTask mainThreadListener(IDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public int download() {
            return downloader.start(this);
        }
    }
}

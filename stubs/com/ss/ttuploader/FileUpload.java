// Part of the stand-in for the maker's uploader SDK (com.ss.ttuploader): one upload of local files to
// the upload domain, each file's bytes POSTed over OkHttp on a background thread with the user key and
// authorization; the listener hears progress (3) after each file, then complete (1) or fail (2) on the
// main thread. stop cancels the request under way.
package com.ss.ttuploader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

final class FileUpload {
    interface Notify {
        void onNotify(int event, long offset);
    }

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    String[] paths = new String[0];
    String userKey = "";
    String authorization = "";
    String domain;
    private volatile Call call;
    private volatile boolean stopped;

    void start(final Notify notify) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long done = 0;
                for (String path : paths) {
                    File file = new File(path);
                    Request request = new Request.Builder().url("https://" + domain + "/upload/")
                            .header("Authorization", authorization)
                            .header("X-User-Key", userKey)
                            .post(RequestBody.create(file, MediaType.parse("application/octet-stream")))
                            .build();
                    call = client.newCall(request);
                    try (Response response = call.execute()) {
                        if (!response.isSuccessful()) {
                            post(notify, 2, done);
                            return;
                        }
                    } catch (IOException e) {
                        if (!stopped) {
                            post(notify, 2, done);
                        }
                        return;
                    }
                    done += file.length();
                    post(notify, 3, done);
                }
                post(notify, 1, done);
            }
        }, "ttuploader").start();
    }

    void stop() {
        stopped = true;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    private void post(final Notify notify, final int event, final long offset) {
        if (stopped) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notify.onNotify(event, offset);
            }
        });
    }
}

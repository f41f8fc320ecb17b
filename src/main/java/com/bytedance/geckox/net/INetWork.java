/*
 * Declares the network operations behind the package: a GET, two POST forms taking either a raw
 * body or key-value pairs, and a file download written into a progress-tracking output stream.
 */
package com.bytedance.geckox.net;

import android.util.Pair;

import java.util.List;

import unnamed.ProgressBufferOutputStream;
import unnamed.Response;

public interface INetWork {
    Response doGet(String url) throws Exception;

    Response doPost(String url, String body) throws Exception;

    Response doPost(String url, List<Pair<String, String>> list) throws Exception;

    void downloadFile(String url, long j, ProgressBufferOutputStream progressBufferOutputStream) throws Exception;
}

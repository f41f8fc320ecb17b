/*
 * Declares network calls: a GET and two POST variants, one with a string body and one with
 * name-value pairs, each returning a Response, plus a file download written into a
 * ProgressBufferOutputStream.
 */
package com.bytedance.geckox.net;

import android.util.Pair;

import java.util.List;

import unnamed.ProgressBufferOutputStream;
import unnamed.Response;

public interface INetWork {
    Response doGet(String str) throws Exception;

    Response doPost(String str, String str2) throws Exception;

    Response doPost(String str, List<Pair<String, String>> list) throws Exception;

    void downloadFile(String str, long j, ProgressBufferOutputStream progressBufferOutputStream) throws Exception;
}

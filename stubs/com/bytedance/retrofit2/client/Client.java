// Stand-in for the maker's retrofit fork (com.bytedance.retrofit2.client.Client): makes the raw
// exchanges (com.bytedance.ttnet.HttpClient gives the OkHttp-backed one).
package com.bytedance.retrofit2.client;

public interface Client {
    SsCall newSsCall(Request request) throws java.io.IOException;
}

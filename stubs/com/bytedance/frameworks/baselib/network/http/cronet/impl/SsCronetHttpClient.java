// Stand-in for TTNet's Cronet client (the Chromium network engine is not rebuilt): a request to a
// host and port opens a plain socket to it, failing as the connection fails.
package com.bytedance.frameworks.baselib.network.http.cronet.impl;

import android.content.Context;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SsCronetHttpClient {
    private static volatile SsCronetHttpClient instance;

    public static SsCronetHttpClient getInstance(Context context) {
        if (instance == null) {
            synchronized (SsCronetHttpClient.class) {
                if (instance == null) {
                    instance = new SsCronetHttpClient();
                }
            }
        }
        return instance;
    }

    public void sendRequest(String host, int port, String requestId) throws IOException {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 15000);
        }
    }
}

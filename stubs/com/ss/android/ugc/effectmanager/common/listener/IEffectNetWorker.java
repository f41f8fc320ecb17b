// Stand-in for the effect manager SDK's IEffectNetWorker: runs one effect platform request and
// gives the response body.
package com.ss.android.ugc.effectmanager.common.listener;

import java.io.InputStream;

import unnamed.HttpRequest3;

public interface IEffectNetWorker {
    InputStream execute(HttpRequest3 request) throws Exception;
}

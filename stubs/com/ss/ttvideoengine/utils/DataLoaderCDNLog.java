// Stand-in for the video engine SDK's DataLoaderCDNLog: the record of one CDN fetch of the data loader.
package com.ss.ttvideoengine.utils;

public class DataLoaderCDNLog {
    public String url;
    public long downloadBytes;
    public long durationMs;
}

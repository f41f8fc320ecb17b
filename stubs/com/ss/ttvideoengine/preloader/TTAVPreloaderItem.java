// Stand-in for the video engine SDK's TTAVPreloaderItem: a video preloaded by the older preloader.
package com.ss.ttvideoengine.preloader;

public class TTAVPreloaderItem {
}

// Stand-in for the maker's uploader SDK's TTVideoInfo: what a video upload event tells about the
// video; the host reads nothing of it.
package com.ss.ttuploader;

public class TTVideoInfo {
}

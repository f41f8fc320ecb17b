// Stand-in for the maker's uploader SDK's TTImageInfo: what an image upload event tells about the
// image; the host reads nothing of it.
package com.ss.ttuploader;

public class TTImageInfo {
}

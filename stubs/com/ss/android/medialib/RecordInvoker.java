// Stand-in for the media library's RecordInvoker (the camera recorder's native bridge, a host: not
// rebuilt). Nothing here records; the app only hands an instance around.
package com.ss.android.medialib;

public class RecordInvoker {
}

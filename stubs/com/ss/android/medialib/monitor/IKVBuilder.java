// Stand-in for the media library's (a host: not rebuilt) monitor event builder: the key/value
// payload of a recorded event.
package com.ss.android.medialib.monitor;

public interface IKVBuilder {
}

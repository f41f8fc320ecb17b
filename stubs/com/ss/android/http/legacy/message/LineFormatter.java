// Stand-in for the network SDK's legacy HTTP line formatter (its copy of HttpCore's LineFormatter):
// writes a header as a "name: value" line into a buffer.
package com.ss.android.http.legacy.message;

import com.ss.android.http.legacy.Header;

import unnamed.CharArrayBuffer2;

public interface LineFormatter {
    CharArrayBuffer2 formatHeader(CharArrayBuffer2 buffer, Header header);
}

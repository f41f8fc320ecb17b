// Stand-in for the network SDK's legacy HTTP header that keeps its formatted line (its copy of
// HttpCore's FormattedHeader): the line is handed out as it is.
package com.ss.android.http.legacy;

import unnamed.CharArrayBuffer2;

public interface FormattedHeader extends Header {
    CharArrayBuffer2 getBuffer();
}

// Stand-in for the maker's retrofit fork (com.bytedance.retrofit2.mime.TypedInput): a body read from
// the network or handed to a request.
package com.bytedance.retrofit2.mime;

import java.io.IOException;
import java.io.InputStream;

public interface TypedInput {
    String mimeType();

    long length();

    InputStream in() throws IOException;
}

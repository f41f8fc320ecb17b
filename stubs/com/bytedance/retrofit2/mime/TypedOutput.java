// Stand-in for the maker's retrofit fork (com.bytedance.retrofit2.mime.TypedOutput): a request body
// that writes itself to the connection.
package com.bytedance.retrofit2.mime;

import java.io.IOException;
import java.io.OutputStream;

public interface TypedOutput {
    String fileName();

    String mimeType();

    long length();

    String md5Stub();

    void writeTo(OutputStream out) throws IOException;
}

// Stand-in for the gecko SDK's Buffer: a positioned byte store that package data is read from and
// written to.
package com.bytedance.geckox.buffer;

import java.io.IOException;

public interface Buffer {
    long length() throws IOException;

    long position() throws IOException;

    void position(long position) throws IOException;

    int read() throws IOException;

    int read(byte[] bytes) throws IOException;

    int read(byte[] bytes, int offset, int length) throws IOException;

    long skip(long count) throws IOException;

    void write(int b) throws IOException;

    void write(byte[] bytes) throws IOException;

    void write(byte[] bytes, int offset, int length) throws IOException;
}

package unnamed;

import com.google.common.base.Preconditions;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// 限制流读取大小的包装类

public final class LimitedInputStream extends FilterInputStream {
    public long remaining; // 剩余可读取的字节数
    /**
     * -1 means mark() has not been called yet; reset() throws in that state.
     */
    public long markedLimit = -1; // 标记时的剩余可读取字节数

    public LimitedInputStream(InputStream in, long limit) {
        super(in);
        Preconditions.checkNotNull(in);
        // the limit argument sets the cap on bytes that may be read
        this.remaining = limit;
    }

    // 1. 返回流的可读取字节数
    @Override
    public final int available() throws IOException {
        // Never reports more than the cap allows, even if the wrapped stream has more available.
        return (int) Math.min(in.available(), remaining);
    }

    // 2. 标记流当前位置
    @Override
    public final synchronized void mark(int readLimit) {
        in.mark(readLimit);
        markedLimit = this.remaining;
    }

    // 3. 读取单个字节
    @Override
    public final int read() throws IOException {
        if (remaining == 0) {
            return -1; // 已读取完所有允许的字节，返回EOF
        } else {
            int result = in.read();
            if (result != -1) {
                --remaining; // 每次读取一个字节，剩余可读取字节数减1
            }
            return result;
        }
    }

    // 4. 重置流到标记位置
    @Override
    public final synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (markedLimit == -1) {
            throw new IOException("Mark not set");
        }
        in.reset();
        // Restoring the count means bytes read again after reset are charged against the cap only
        // once.
        remaining = markedLimit;
    }

    // 5. 跳过指定字节数
    @Override
    public final long skip(long n) throws IOException {
        // Only the bytes actually skipped are deducted, so a short skip keeps the rest of the
        // budget.
        long skipped = in.skip(Math.min(n, remaining));
        remaining -= skipped; // 更新剩余字节数
        return skipped;
    }

    // 6. 读取字节数组
    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (remaining == 0) {
            return -1; // 已读取完所有允许的字节，返回EOF
        }
        // The cast is safe because the result never exceeds len. Example: len 8192 with 100
        // remaining asks for at most 100 bytes.
        len = (int) Math.min(len, remaining); // 确保读取的字节数不超过剩余可读取的字节数
        int bytesRead = in.read(b, off, len);
        if (bytesRead != -1) {
            remaining -= bytesRead; // 更新剩余字节数
        }
        return bytesRead;
    }
}

/*
 * Wraps a file opened read-write so bytes are written through a buffered stream bound to the
 * file's own descriptor, while seek and setLength act on that same descriptor. Because the buffer
 * and the file share one position, callers should flush before seeking, otherwise buffered bytes
 * land at the new offset.
 */
package unnamed;

import com.ss.android.socialbase.downloader.exception.BaseException;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 对 RandomAccessFile 的封装
 */
public class RandomAccessFileWriter implements Closeable {
    public RandomAccessFile randomAccessFile;
    public FileDescriptor fileDescriptor;
    public BufferedOutputStream bufOutputStream;

    public RandomAccessFileWriter(File file, int bufferSize) throws BaseException {
        try {
            this.randomAccessFile = new RandomAccessFile(file, "rw");
            this.fileDescriptor = randomAccessFile.getFD();
            // Positive sizes are clamped to 8 KiB..128 KiB, so 4096 becomes 8192 and 200000
            // becomes 131072; zero or negative falls back to the stream's default size.
            if (bufferSize > 0) {
                if (bufferSize < 8 * 1024) {
                    bufferSize = 8 * 1024;
                } else if (bufferSize > 128 * 1024) {
                    bufferSize = 128 * 1024;
                }
                this.bufOutputStream = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()),
                        bufferSize);
            } else {
                this.bufOutputStream = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()));
            }
        } catch (IOException e) {
            // Any failure to open the file or get its descriptor surfaces as BaseException with
            // this code.
            throw new BaseException(1039, e);
        }
    }

    public void flushAndSync() throws IOException {
        if (bufOutputStream != null) {
            // Flush must come before sync so the buffered bytes reach the descriptor before it is
            // forced to storage.
            bufOutputStream.flush();
        }
        if (fileDescriptor != null) {
            fileDescriptor.sync();
        }
    }

    @Override
    public void close() throws IOException {
        DownloadUtils.closeAll(bufOutputStream, randomAccessFile);
    }

    public void seek(long offset) throws IOException {
        randomAccessFile.seek(offset);
    }

    public void setLength(long length) throws IOException {
        randomAccessFile.setLength(length);
    }

    public void write(byte[] buf, int offset, int len) throws IOException {
        bufOutputStream.write(buf, offset, len);
    }

}

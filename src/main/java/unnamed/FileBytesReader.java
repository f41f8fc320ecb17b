/*
 * Reads a whole file or stream into one byte array, sizing the read from the file channel's
 * length.
 */
package unnamed;

import com.facebook.common.internal.ByteStreams;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileBytesReader {

    /**
     * A length of 0 is treated as unknown, so the stream is read to its end; otherwise length is
     * passed as the expected size.
     */
    public static byte[] readBytes(InputStream inputStream, long length) throws IOException {
        // Java arrays are indexed by int, so longer inputs cannot be held in one array.
        if (length > Integer.MAX_VALUE) {
            throw new OutOfMemoryError("file is too large to fit in a byte array: " + length + " bytes");
        }
        return length == 0 ? ByteStreams.toByteArray(inputStream) : ByteStreams.toByteArray(inputStream, (int) length);
    }

    public static byte[] readFileBytes(File file) throws IOException {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            // The channel size is read before any bytes are consumed; the finally block closes the
            // stream on success and on failure.
            return readBytes(inputStream, inputStream.getChannel().size());
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

}

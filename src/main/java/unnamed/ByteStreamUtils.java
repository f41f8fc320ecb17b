/*
 * Builds an int from the next count bytes of a stream in either byte order, and throws IOException
 * if the stream ends early.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ByteStreamUtils {
    public static int readBytesAsInt(InputStream inputStream, int count, boolean littleEndian) throws IOException {
        int result = 0;
        for (int index = 0; index < count; index++) {
            int read = inputStream.read();
            if (read == -1) {
                throw new IOException("no more bytes");
            }
            if (littleEndian) {
                result |= (read & 255) << (index * 8);
            } else {
                // Big-endian shifts earlier bytes upward: for bytes 0x01 then 0x02 this gives
                // 0x0102 = 258, while the little-endian branch gives 0x0201 = 513.
                result = read & 255 | (result << 8);
            }
        }
        return result;
    }
}

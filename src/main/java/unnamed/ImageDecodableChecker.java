/*
 * Decides from a stream's leading bytes whether an image of a given format can be decoded. Three
 * formats are always rejected and several are always accepted. Two formats are judged from a
 * header read through readHeaderBytes. An IOException or a format not listed counts as decodable.
 */
package unnamed;

import com.facebook.imageformat.ImageFormat;

import java.io.IOException;
import java.io.InputStream;

public class ImageDecodableChecker {

    /**
     * 根据指定的图片类型，检查文件头部的字节是否能够解码
     *
     * @param imageFormat 要检查的图片类型
     * @param inputStream 图片的输入流
     */
    public static boolean isDecodable(
            final ImageFormat imageFormat,
            InputStream inputStream
    ) {
        try {
            if (imageFormat == t27.a
                    || imageFormat == t27.f
                    || imageFormat == t27.h) {
                return false;
            }

            if (imageFormat == t27.l) {
                return true;
            }
            if (imageFormat == t27.b) {
                return hasMatchingBrand(inputStream);
            }
            if (imageFormat == t27.c
                    || imageFormat == t27.k
                    || imageFormat == t27.d
                    || imageFormat == t27.e
                    || imageFormat == t27.i) {
                return true;
            }
            if (imageFormat == t27.j) {
                return isHeifImage(inputStream);
            }
        } catch (IOException e) {
            return true;
        }

        // 如果不能判断是否可以解码，则返回 true
        return true;
    }

    public static boolean isHeifImage(final InputStream inputStream) throws IOException {
        // The header length comes from u27.d().e() rather than a fixed size, and c07.d receives
        // the whole buffer from offset 0.
        final int headerSize = u27.d().e();

        byte[] header = new byte[headerSize];
        readHeaderBytes(headerSize, inputStream, header);

        return c07.d(header, 0);
    }

    public static boolean hasMatchingBrand(final InputStream inputStream) throws IOException {
        final int MIN_HEADER_SIZE = 29;
        final int ftypboxOffsetInHeader = 25;

        byte[] header = new byte[MIN_HEADER_SIZE];
        readHeaderBytes(MIN_HEADER_SIZE, inputStream, header);

        // Index 25 lies inside the 29-byte header, so the fixed buffer size always covers the byte
        // compared here.
        byte brand = header[ftypboxOffsetInHeader];
        return brand == 0x04 || brand == 0x06;
    }

    public static int readHeaderBytes(final int header, final InputStream inputStream, final byte[] buffer) throws IOException {
        CheckUtils.g(inputStream);
        CheckUtils.g(buffer);
        // The buffer must be at least as long as the requested count, and both callers allocate
        // exactly that size.
        CheckUtils.b(buffer.length >= header);

        if (inputStream.markSupported()) {
            try {
                // The read limit is marked with the requested count and reset in finally, which
                // returns the stream to its start so a later decoder still sees the header. A
                // stream without mark support is left advanced past the bytes read.
                inputStream.mark(header);

                return ry6.b(inputStream, buffer, 0, header);
            } finally {
                inputStream.reset();
            }
        }

        return ry6.b(inputStream, buffer, 0, header);
    }
}

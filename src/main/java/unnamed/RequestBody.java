/*
 * Describes an HTTP request body through its media type, byte length and a method that writes the
 * bytes to an okio sink. Each create overload hands off to the next. A String is encoded to bytes,
 * and the byte array becomes a full-range slice. The slice is then wrapped in an anonymous body
 * that reports byteCount as its length and writes exactly that range.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.BufferedSink;

public abstract class RequestBody {
    /**
     * Returns the media type of this body, possibly null.
     */
    public abstract MediaType contentType();

    /**
     * Returns the number of bytes written to {@code sink} by {@link #writeTo}.
     */
    public abstract long contentLength() throws IOException;
    /**
     * Writes the content of this body to {@code sink}.
     */
    public abstract void writeTo(BufferedSink sink) throws IOException;

    public static RequestBody create(final MediaType contentType, final String content) {
        MediaType finalContentType = contentType;
        Charset charset = StandardCharsets.UTF_8;
        // With a null type the content is UTF-8 encoded and the type stays null. A type without a
        // charset gets UTF-8 added, e.g. "text/plain" becomes "text/plain; charset=utf-8".
        if (finalContentType != null) {
            charset = finalContentType.charset();
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
                finalContentType = MediaType.parse(finalContentType + "; charset=utf-8");
            }
        }
        final byte[] bytes = content.getBytes(charset);
        return create(finalContentType, bytes);
    }

    public static RequestBody create(MediaType contentType, byte[] content) {
        return create(contentType, content, 0, content.length);
    }

    public static RequestBody create(final MediaType contentType, final byte[] content, final int offset, final int byteCount) {
        if (content == null) throw new NullPointerException("content == null");
        // Rejects ranges outside the array. For a 10-byte array, offset 8 with count 5 is refused.
        Util.checkOffsetAndCount(content.length, offset, byteCount);
        // The array is captured by reference, so each writeTo call writes its current contents in
        // the given range.
        return new RequestBody() {
            @Override public MediaType contentType() {
                return contentType;
            }

            @Override public long contentLength() {
                return byteCount;
            }

            @Override public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content, offset, byteCount);
            }
        };
    }
}

package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

public abstract class RequestBody {
    /**
     * Returns the media type of this body, possibly null.
     */
    public abstract MediaType2 contentType();

    /**
     * Returns the number of bytes written to {@code sink} by {@link #writeTo}.
     */
    public abstract long contentLength() throws IOException;
    /**
     * Writes the content of this body to {@code sink}.
     */
    public abstract void writeTo(com.bytedance.sdk.component.b.a.d sink) throws IOException;

    public static RequestBody create(final MediaType2 contentType, final String content) {
        MediaType2 finalContentType = contentType;
        Charset charset = HttpUtil.UTF_8;
        if (finalContentType != null) {
            // With no charset on the type, the body is encoded as UTF-8 and the type is rewritten
            // to say so. For example, text/plain becomes text/plain; charset=utf-8. A null type
            // also encodes as UTF-8 but stays null.
            charset = finalContentType.charset();
            if (charset == null) {
                charset = HttpUtil.UTF_8;
                finalContentType = MediaType2.parse(finalContentType + "; charset=utf-8");
            }
        }
        final byte[] bytes = content.getBytes(charset);
        return create(finalContentType, bytes);
    }

    public static RequestBody create(MediaType2 contentType, byte[] content) {
        return create(contentType, content, 0, content.length);
    }

    public static RequestBody create(final MediaType2 contentType, final byte[] content, final int offset, final int byteCount) {
        if (content == null) throw new NullPointerException("content == null");
        HttpUtil.checkOffsetAndCount(content.length, offset, byteCount);
        // The array is captured without copying. Changing it after this call changes what writeTo
        // sends.
        return new RequestBody() {
            @Override public MediaType2 contentType() {
                return contentType;
            }

            @Override public long contentLength() {
                // This is the requested slice length, not content.length.
                return byteCount;
            }

            @Override public void writeTo(com.bytedance.sdk.component.b.a.d sink) throws IOException {
                sink.c(content, offset, byteCount);
            }
        };
    }
}

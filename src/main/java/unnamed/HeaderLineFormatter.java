/*
 * Formats a header into a character buffer as "name: value". A header that already carries its own
 * formatted buffer is returned as that buffer. Otherwise the caller's buffer is cleared and
 * reused, or a new one is created, and the name and value are written into it.
 */
package unnamed;

import com.ss.android.http.legacy.FormattedHeader;
import com.ss.android.http.legacy.Header;
import com.ss.android.http.legacy.message.LineFormatter;

public class HeaderLineFormatter implements LineFormatter {

    public final static HeaderLineFormatter DEFAULT = new HeaderLineFormatter();

    public HeaderLineFormatter() {
        super();
    }

    public void writeHeader(final CharArrayBuffer2 buf, final Header header) {
        String name = header.getName();
        String value = header.getValue();
        // The 2 covers the ": " separator; for example, name "Host" with value "a.b" needs 4 + 2 +
        // 3 = 9 characters.
        int len = name.length() + 2;
        if (value != null) {
            len += value.length();
        }
        buf.ensureCapacity(len);
        buf.append(name);
        buf.append(": ");
        // A null value still yields "name: " with nothing after the separator.
        if (value != null) {
            buf.append(value);
        }
    }

    /**
     * A supplied buffer is cleared so earlier content is dropped; a null one is replaced by a new
     * buffer of initial capacity 64.
     */
    public CharArrayBuffer2 ensureBuffer(CharArrayBuffer2 buf) {
        if (buf != null) {
            buf.clear();
        } else {
            buf = new CharArrayBuffer2(64);
        }
        return buf;
    }


    @Override
    public CharArrayBuffer2 formatHeader(CharArrayBuffer2 buffer, Header header) {
        if (header == null) {
            throw new IllegalArgumentException("Header may not be null");
        }
        CharArrayBuffer2 result;
        // In this branch the buffer argument is ignored and left untouched.
        if (header instanceof FormattedHeader) {
            result = ((FormattedHeader) header).getBuffer();
        } else {
            result = ensureBuffer(buffer);
            writeHeader(result, header);
        }
        return result;
    }
}

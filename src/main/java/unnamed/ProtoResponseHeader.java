/*
 * Decodes a response header from a protobuf stream into an object with public fields. parseFrom
 * reads tags until the reader returns -1, fills one field per known field number from 1 to 6, and
 * skips unknown fields. It then closes the message and throws IOException unless fields 1 and 5
 * were both seen.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;
import androidx.annotation.NonNull;

import java.io.IOException;

public class ProtoResponseHeader {
    public int statusCode;
    public String requestId;
    public String traceId;
    public String logId;
    public long now;
    public String errorMessage;

    @NonNull
    public static ProtoResponseHeader parseFrom(ProtoReader reader) throws IOException {
        ProtoResponseHeader o = new ProtoResponseHeader();

        // The position returned here must go back to endMessage so the reader leaves this
        // message's scope.
        long start = reader.beginMessage();

        int token;
        boolean hasStatusCode = false;
        boolean hasNow = false;
        while ((token = reader.nextTag()) != -1) {
            switch (token) {
                case 1:
                    // The value is read as 64 bits and cast to int, so only its low 32 bits are
                    // kept.
                    o.statusCode = (int) ProtoScalarTypeDecoder.decodeInt64(reader);
                    hasStatusCode = true;
                    break;
                case 2:
                    o.requestId = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 3:
                    o.traceId = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 4:
                    o.logId = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 5:
                    o.now = ProtoScalarTypeDecoder.decodeInt64(reader);
                    hasNow = true;
                    break;
                case 6:
                    o.errorMessage = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                // Skipping unknown tags lets the parser read messages that carry fields it does
                // not know.
                default:
                    ProtoScalarTypeDecoder.skipUnknown(reader);
            }
        }

        reader.endMessage(start);

        // The checks run only after the whole message is read; string fields not present stay null
        // without an error.
        if (!hasStatusCode) {
            throw new IOException("Invalid protobuf data: missing header.statusCode!");
        } else if (!hasNow) {
            throw new IOException("Invalid protobuf data: missing header.now!");
        } else {
            return o;
        }
    }
}

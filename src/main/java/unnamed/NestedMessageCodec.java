/*
 * Reads one nested message from a ProtoReader into a new DisplayText, field by field, until the
 * reader reports the end.
 */
package unnamed;

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader;
import com.bytedance.android.tools.pbadapter.runtime.ProtoScalarTypeDecoder;

/**
 * Decodes a display text nested in a message: its key and default pattern; its pieces are
 * skipped.
 */
public final class NestedMessageCodec {
    private NestedMessageCodec() {
    }

    public static DisplayText decodeFrom(ProtoReader reader) throws Exception {
        DisplayText text = new DisplayText();
        // The token from beginMessage goes back to endMessage, so the reader resumes the outer
        // message after this one.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                reader.endMessage(token);
                return text;
            }
            switch (tag) {
                case 1:
                    text.key = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                case 2:
                    text.defaultPattern = ProtoScalarTypeDecoder.decodeString(reader);
                    break;
                default:
                    // Every other field, the pieces included, is skipped so decoding continues; a
                    // repeated key or pattern keeps its last value.
                    ProtoScalarTypeDecoder.skipUnknown(reader);
                    break;
            }
        }
    }
}
